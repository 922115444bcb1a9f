// Stand-in for Minecraft 1.20.1's Level, written from this mod's calls; not the real library.
// A flat world: solid ground below height 0, air above it, and whatever blocks are placed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import standin.Log;

public abstract class Level implements LevelAccessor {
	public static final Block AIR = Block.engine("minecraft:air", BlockBehaviour.Properties.m_284310_().m_60910_());
	public static final Block GROUND = Block.engine("minecraft:grass_block", BlockBehaviour.Properties.m_284310_());
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/**
	 * Each stub level holds its own rules, so a client and a server level never share values; in
	 * the game every server dimension reads one set held by the server.
	 */
	private final GameRules rules = new GameRules();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return m_6443_(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true);
	}

	public Entity m_6815_(int id) {
		return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		if (!clientSide)
			Log.print("entity " + entity.m_6095_() + " #" + entity.m_19879_() + " appears at " + entity.m_20182_());
		return true;
	}

	public void removeEntity(Entity entity) {
		if (entities.remove(entity) && !clientSide && !(entity instanceof Player))
			Log.print("entity " + entity.m_6095_() + " #" + entity.m_19879_() + " is gone");
	}

	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities))
			if (entities.contains(entity))
				entity.m_8119_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState placed = blocks.get(pos);
		// A position with nothing placed reads as ground below y 0 and as air from y 0 up, where
		// the game reads the block from loaded chunks.
		return placed != null ? placed : (pos.m_123342_() < 0 ? GROUND : AIR).m_49966_();
	}

	/**
	 * The flags are ignored and no neighbour updates or client sync follow, unlike the game, where
	 * flags such as 3 drive those; the result is always true.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		if (!clientSide)
			Log.print("block " + state + " placed at " + pos);
		return true;
	}

	/**
	 * Always true here, while the game answers true only when the position's chunk is loaded.
	 */
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	@Override
	public LevelData m_6106_() {
		return () -> rules;
	}

	/** Whether the box overlaps a block that stops entities. */
	public boolean collides(AABB box) {
		for (BlockPos pos : cells(box))
			if (m_8055_(pos).m_60734_().hasCollision)
				return true;
		return false;
	}

	/** The blocks other than air that the box overlaps. */
	public Set<BlockPos> blocksInside(AABB box) {
		Set<BlockPos> found = new LinkedHashSet<>();
		for (BlockPos pos : cells(box))
			if (m_8055_(pos).m_60734_() != AIR)
				found.add(pos);
		return found;
	}

	private List<BlockPos> cells(AABB box) {
		List<BlockPos> cells = new ArrayList<>();
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
			for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
				for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
					cells.add(new BlockPos(x, y, z));
		return cells;
	}

	/** The entities whose boxes, grown by the margin, the segment crosses, nearest first. */
	public List<Entity> entitiesOnPath(Vec3 from, Vec3 to, double margin) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity.m_20191_().m_82400_(margin).crossedBy(from, to))
				found.add(entity);
		found.sort((a, b) -> Double.compare(a.m_20238_(from), b.m_20238_(from)));
		return found;
	}

	/** Walks the line in tenth-block steps and stops at the first block that stops entities. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 delta = new Vec3(context.to.x - context.from.x, context.to.y - context.from.y, context.to.z - context.from.z);
		int steps = (int) Math.ceil(delta.m_82553_() * 10);
		for (int i = 0; i <= steps; i++) {
			Vec3 at = context.from.m_82549_(delta.m_82490_(steps == 0 ? 0 : (double) i / steps));
			BlockPos pos = BlockPos.m_274561_(at.x, at.y, at.z);
			if (m_8055_(pos).m_60734_().hasCollision)
				return new BlockHitResult(at, pos);
		}
		return new BlockHitResult(context.to, BlockPos.m_274561_(context.to.x, context.to.y, context.to.z));
	}

	/** A sound heard by everyone near it: the server plays it for all; a client plays none here. */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The player argument is ignored; in the game the server sends the sound to everyone near
		// except that player, and a client plays it only when that player is its own.
		if (!clientSide)
			Log.once("sound " + sound + " at " + pos);
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	/** A sound only this client hears; a server ignores it. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (clientSide)
			Log.once("client hears " + sound + " at " + new Vec3(x, y, z));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		if (!clientSide)
			Log.once("world event " + type + " at " + pos + " (block " + Block.byId(data) + ")");
	}
}
