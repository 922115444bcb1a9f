// Stand-in for Minecraft 1.20.1's Entity, written from this mod's calls; not the real library.
// Where a procedure calls a member by its Mojang name, that name runs the same code as the SRG one.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
	private final EntityType<?> type;
	private Level level;
	private int id = NEXT_ID.getAndIncrement();
	private double x, y, z;
	private Vec3 motion = Vec3.f_82478_;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	public float yRotO, xRotO;
	protected boolean onGround;
	private boolean noGravity, silent, removed;
	protected double fallDistance;
	private Component customName;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private boolean capabilitiesValid = true;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.providers());
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	/** The host gives the client's copy of a player the id the server gave him. */
	public void setId(int id) {
		this.id = id;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public double m_20185_() {
		return x;
	}

	public double getX() {
		return m_20185_();
	}

	public double m_20186_() {
		return y;
	}

	public double getY() {
		return m_20186_();
	}

	public double m_20189_() {
		return z;
	}

	public double getZ() {
		return m_20189_();
	}

	/**
	 * Eye height is always 0.85 of the type's height here, so a player's eyes sit at 1.8 × 0.85 =
	 * 1.53. The real player overrides this with 1.62 when standing.
	 */
	public double m_20188_() {
		return y + type.height * 0.85;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
		this.fallDistance = 0;
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void setXRot(float xRot) {
		m_146926_(xRot);
	}

	public void m_5616_(float headRot) {
	}

	public void setYHeadRot(float headRot) {
		m_5616_(headRot);
	}

	public void m_5618_(float bodyRot) {
	}

	public void setYBodyRot(float bodyRot) {
		m_5618_(bodyRot);
	}

	/** The unit vector the entity looks along, from its yaw and pitch in degrees. */
	public Vec3 m_20154_() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	/**
	 * The partial tick is ignored here and below. The real methods blend the previous and current
	 * rotation or position by it.
	 */
	public Vec3 m_20252_(float partialTick) {
		return m_20154_();
	}

	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, m_20188_(), z);
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Direction m_6350_() {
		return Direction.fromYaw(yRot);
	}

	/**
	 * Unlike the real method, these angles are not wrapped into -180..180, and the previous-tick
	 * rotations are left as they were.
	 */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_20299_(1) : m_20182_();
		double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
		m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90f);
		m_5616_(yRot);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public double m_20238_(Vec3 point) {
		return m_20182_().m_82557_(point);
	}

	public double distanceToSqr(Vec3 point) {
		return m_20238_(point);
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void setDeltaMovement(double x, double y, double z) {
		m_20334_(x, y, z);
	}

	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	public Component m_5446_() {
		return customName != null ? customName : m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public void m_6593_(Component name) {
		this.customName = name;
	}

	/** The stand-in's player never sneaks. */
	public boolean m_6144_() {
		return false;
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void m_146870_() {
		removed = true;
		level.removeEntity(this);
	}

	public boolean m_213877_() {
		return removed;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		if (capabilitiesValid)
			for (ICapabilityProvider provider : capabilities) {
				LazyOptional<T> found = provider.getCapability(capability, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability) {
		return getCapability(capability, null);
	}

	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	/** Right-click by a player. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public AABB m_20191_() {
		return boxAt(x, y, z);
	}

	private AABB boxAt(double x, double y, double z) {
		double half = type.width / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	protected double gravity() {
		return 0.08;
	}

	public void m_8119_() {
		f_19859_ = yRotO = yRot;
		f_19860_ = xRotO = xRot;
		move();
	}

	/**
	 * Moves by the motion in steps of at most a quarter block, stopping along an axis at a solid
	 * block, then lets every block it passed through know it was touched; gravity and drag follow.
	 */
	protected void move() {
		// This steps the box in quarter blocks rather than sweeping it against collision shapes as
		// the game does. A motion of 1.0 takes four steps, and 0.1 takes one.
		double steps = Math.max(1, Math.ceil(Math.max(Math.abs(motion.x), Math.max(Math.abs(motion.y), Math.abs(motion.z))) / 0.25));
		double mx = motion.x, my = motion.y, mz = motion.z;
		boolean landed = false;
		// What lies on solid ground is on the ground, however it got there.
		onGround = level.collides(boxAt(x, y - 0.01, z));
		Set<BlockPos> touched = new HashSet<>();
		for (int i = 0; i < steps; i++) {
			if (mx != 0 && !level.collides(boxAt(x + mx / steps, y, z + 0)))
				x += mx / steps;
			else
				mx = 0;
			if (my != 0 && !level.collides(boxAt(x, y + my / steps, z))) {
				y += my / steps;
				if (my < 0)
					fallDistance -= my / steps;
				onGround = false;
			} else {
				if (my < 0)
					landed = true;
				my = 0;
			}
			if (mz != 0 && !level.collides(boxAt(x, y, z + mz / steps)))
				z += mz / steps;
			else
				mz = 0;
			touched.addAll(level.blocksInside(m_20191_()));
		}
		if (landed) {
			onGround = true;
			if (fallDistance > 0)
				onLanding(fallDistance);
			fallDistance = 0;
		}
		if (!noGravity && !onGround)
			my -= gravity();
		// These factors are fixed here. A real living entity scales horizontal motion by the
		// block's friction times 0.91 on the ground (0.546 on most blocks), and by 0.91 in the
		// air.
		double friction = onGround ? 0.6 : 0.98;
		motion = new Vec3(mx * friction, my * 0.98, mz * friction);
		touchBlocks(touched);
	}

	public void touchBlocks(Set<BlockPos> positions) {
		for (BlockPos pos : positions) {
			if (removed)
				return;
			BlockState state = level.m_8055_(pos);
			state.m_60734_().m_7892_(state, level, pos, this);
		}
	}

	protected void onLanding(double distance) {
	}

	@Override
	public String toString() {
		return m_5446_().getString() + " #" + id;
	}
}
