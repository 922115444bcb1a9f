/*
 * Picks one of eleven behaviours for an entity from the amplifier of its VFX effect, matching
 * values 1 to 11. Amplifiers 1 to 3 and 5 to 8 send particles at the given point, and amplifier 1
 * also shakes the view with a counter kept in the entity's persistent data. Amplifiers 4, 9, 10
 * and 11 search nearby entities, sorted nearest first, for ones whose persistent data has the Ball
 * flag. They then pull, grab or dribble that ball, stunning and teleporting the entity and the
 * ball. Amplifiers 10 and 11 also play a player animation, locally on the client and through a
 * packet sent from the server. Amplifier 10 also queues a kick that calls KickProcedureProcedure.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class VFXOnEffectActiveTickProcedure {
	/**
	 * x, y, z are where particles and sounds appear and the centre of every entity search, and are
	 * used apart from the entity's own position. The amplifier is read again before each branch.
	 * Once a branch removes VFX, the later checks see 0 and nothing else runs in this call.
	 * Otherwise the compared values are all different, so at most one branch runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any effect lookup. A non-living entity reads as
		// amplifier 0 and so matches no branch.
		if (entity == null)
			return;
		// The amplifier of the VFX effect selects which visual effect runs this tick
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 1) {
			// Particles go out only when the level is a server level. The rotation steps below run
			// on whichever side calls this method.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.PRESSURE.get(), x, y, z, 10, 3, 2, 3, 0);
			// Camera shake: cycles through small rotation offsets using a per-entity counter
			entity.getPersistentData().m_128347_("CameraShake", (entity.getPersistentData().m_128459_("CameraShake") + 1));
			// The counter is raised before it is compared, so after a reset to -1 the next tick
			// lands on 0. The cycle runs through steps 0 to 4 and is reset at step 4, and any
			// stored value above 4 is also reset.
			if (entity.getPersistentData().m_128459_("CameraShake") == 0) {
				{
					// Each step sets a new yaw and pitch, then copies them into the entity's other
					// rotation fields so every stored angle agrees. Across steps 0 to 4, yaw moves
					// +1, -2, +1, +1, -1 and pitch moves +1, -2, +1, -1, +1. Both sum to 0, so a
					// full cycle ends at the starting view.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_() + 1);
					_ent.m_146926_(entity.m_146909_() + 1);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if (entity.getPersistentData().m_128459_("CameraShake") == 1) {
				{
					// Step 1 swings back by 2 on both axes, ending 1 degree short of the start on
					// each.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_() - 2);
					_ent.m_146926_(entity.m_146909_() - 2);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if (entity.getPersistentData().m_128459_("CameraShake") == 2) {
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_() + 1);
					_ent.m_146926_(entity.m_146909_() + 1);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if (entity.getPersistentData().m_128459_("CameraShake") == 3) {
				{
					// Step 3 is the first step to move the two axes in opposite directions: yaw up
					// by 1, pitch down by 1.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_() + 1);
					_ent.m_146926_(entity.m_146909_() - 1);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if (entity.getPersistentData().m_128459_("CameraShake") == 4) {
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_() - 1);
					_ent.m_146926_(entity.m_146909_() + 1);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				entity.getPersistentData().m_128347_("CameraShake", -1);
			} else if (entity.getPersistentData().m_128459_("CameraShake") > 4) {
				// A value above 4 restarts the cycle without rotating in this call. Values below
				// -1 match no step and count up by one per call until they reach the cycle.
				entity.getPersistentData().m_128347_("CameraShake", -1);
			}
		}
		// Ten particles with 0.05 spread on each axis and speed 0.02 keep this burst tight around
		// the point.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175827_, x, y, z, 10, 0.05, 0.05, 0.05, 0.02);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 3) {
			// Two particle kinds are sent from the same point, ten of each, with the same small
			// spread and no speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 10, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 0.05, 0.05, 0.05, 0);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 4) {
			{
				Entity _ent = entity;
				// A downward velocity of 10 is set on every call while this amplifier lasts,
				// holding the entity down.
				_ent.m_20256_(new Vec3(0, -10, 0));
			}
			// A one-tick effect with amplifier 200 is applied again on every call. The client-side
			// check keeps effect changes on the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 200, false, false));
			Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 7.5 gives a cube 15 blocks wide centred on x, y, z. Any
			// entity matches the box, including the caller, and sorting by squared distance
			// handles the nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only entities with the Ball flag set count. A living ball that carries the
				// UNBLOCK effect is skipped.
				if (entityiterator.getPersistentData().m_128471_("Ball")) {
					if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.UNBLOCK.get()) : false))) {
						// Removing VFX here means the amplifier checks further down read 0, so no
						// other branch runs in this call.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(CraftlockModMobEffects.VFX.get());
						GrabAnimProcedure.execute(world, entity);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
						{
							Entity _ent = entity;
							// The entity is moved onto the ball. For a server player, the
							// connection is also sent the new position with the current yaw and
							// pitch, so the client gets it too.
							_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
		// Amplifiers 5 to 8 only send particles. After the position come the count, the spread on
		// each axis and the speed.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 5) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.KING_PARTICLE.get(), x, y, z, 50, 1, 1, 1, 0.02);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 50, 0.3, 0.3, 0.3, 0.02);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_235902_, x, y, z, 30, 0.3, 0.3, 0.3, 0.02);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 7) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123754_, x, y, z, 2, 0.3, 0.3, 0.3, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175821_, x, y, z, 30, 0.2, 0.2, 0.2, 0.03);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 8) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 30, 0.2, 0.2, 0.2, 0.03);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 4, 0.2, 0.2, 0.2, 0.03);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 9) {
			// This is the densest burst in the method: 100 particles with 0.4 spread.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.GODSPEEDPARTICLE.get(), x, y, z, 100, 0.4, 0.4, 0.4, 0.03);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound plays at the block position with no player excluded.
					// On the client it plays locally at the exact point. The sound is looked up by
					// id in the Forge registry on every call.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Entity _ent = entity;
				// The velocity is 2.2 times the horizontal parts of the look vector, with vertical
				// velocity 0. For a look of x 0.6 and z 0.8 this gives 1.32 and 1.76.
				_ent.m_20256_(new Vec3(2.2 * (_ent.m_20154_()).f_82479_, 0, 2.2 * (_ent.m_20154_()).f_82481_));
			}
			Vec3 _center = new Vec3(x, y, z);
			// This is the same 15-block cube as amplifier 4. Here every flagged ball in range is
			// moved, with no UNBLOCK or team check.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")) {
					// Each call sets the ball's name to the entity's display name as plain text.
					entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					// Keep the ball four blocks ahead of the entity along its look direction
					{
						Entity _ent = entityiterator;
						// The look vector's vertical part is ignored and the entity's own height
						// is kept. An entity at x 10, z 20 looking along x 0.6, z 0.8 puts the
						// ball at x 12.4, z 23.2.
						_ent.m_6021_((entity.m_20185_() + 4 * (entity.m_20154_()).f_82479_), (entity.m_20186_()), (entity.m_20189_() + 4 * (entity.m_20154_()).f_82481_));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 4 * (entity.m_20154_()).f_82479_), (entity.m_20186_()), (entity.m_20189_() + 4 * (entity.m_20154_()).f_82481_),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 10) {
			// A wide 2-block spread is used, unlike the tight burst of amplifier 9, with the same
			// spark sound.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.GODSPEEDPARTICLE.get(), x, y, z, 10, 2, 2, 2, 0.03);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Entity _ent = entity;
				// The velocity is zeroed so the entity stays in place while this amplifier waits
				// for a ball.
				_ent.m_20256_(new Vec3(0, 0, 0));
			}
			Vec3 _center = new Vec3(x, y, z);
			// A radius of 25 gives a cube 50 blocks wide, the largest search in this method.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A ball qualifies only while it is on the ground, and only if its name is the
				// text None or its stored Team string equals the name of the item in the entity's
				// chest slot.
				if (((entityiterator.getPersistentData().m_128471_("Ball")) && entityiterator.m_20096_())
						&& ((entityiterator.m_5446_().getString()).equals("None")
								|| (entityiterator.getPersistentData().m_128461_("Team")).equals(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_().getString()))
										? true
										: false)) {
					// Removing VFX stops this branch from running again on later calls once a ball
					// has been taken.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(CraftlockModMobEffects.VFX.get());
					// On the client, the player's animation layer plays fastkick directly. If no
					// layer is registered under that id, it returns null and the animation is
					// skipped.
					if ((world.m_5776_())) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "fastkick"))));
							}
						}
					}
					// Tell every remote client to play the animation on this entity
					if (!(world.m_5776_()) && (entity instanceof Player) && (world instanceof ServerLevel server)) {
						// The server's connection list is locked while it is walked. Only
						// connections that pass both state checks get the message, which carries
						// the animation name, the entity id and a true flag.
						List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection next = iterator.next();
								if (!next.m_129537_() && next.m_129536_()) {
									CraftlockMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("fastkick"), entity.m_19879_(), true),
											next, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					{
						Entity _ent = entity;
						// The entity is teleported onto the ball, and a server player's connection
						// is updated the same way as in amplifier 4.
						_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					// Stuns here last 30 ticks, longer than the 20 used when amplifiers 4 and 11
					// grab a ball.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 30, 1, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 30, 1, false, false));
					// The ball's persistent data gets vX 3, vY 0 and vZ 3 before the queued kick
					// is set up.
					entityiterator.getPersistentData().m_128347_("vX", 3);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 3);
					// The kick is queued with the value 15. The lambda captures the entity and the
					// ball, so it reads their state when it runs, not now. First the ball's yaw is
					// set to the entity's yaw at that moment, with pitch 0.
					CraftlockMod.queueServerWork(15, () -> {
						{
							Entity _ent = entityiterator;
							_ent.m_146922_(entity.m_146908_());
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The thunder sound plays at the ball's position at that time, not
								// at the original x, y, z.
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 1, 1,
										false);
							}
						}
						entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
						// The ball is renamed just before the call. KickProcedureProcedure gets
						// the ball's position as its point and the entity as its actor.
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3, 1);
						// After the kick call, the ball gets the StunEnemies flag and a 35-tick
						// VECTOR_BALL effect at amplifier 1.
						entityiterator.getPersistentData().m_128379_("StunEnemies", true);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 35, 1, false, false));
					});
				}
			}
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.VFX.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CraftlockModMobEffects.VFX.get()).m_19564_() : 0)
				: 0) == 11) {
			// Same layout as amplifier 10, with a crackle sound and a downward velocity instead of
			// a zeroed one.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 10, 2, 2, 2, 0.03);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.campfire.crackle")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.campfire.crackle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Entity _ent = entity;
				_ent.m_20256_(new Vec3(0, -10, 0));
			}
			Vec3 _center = new Vec3(x, y, z);
			// A radius of 12.5 gives a cube 25 blocks wide.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// This is the same test as amplifier 10 except that the ball must be off the
				// ground.
				if (((entityiterator.getPersistentData().m_128471_("Ball")) && entityiterator.m_20096_() == false)
						&& ((entityiterator.m_5446_().getString()).equals("None")
								|| (entityiterator.getPersistentData().m_128461_("Team")).equals(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_().getString()))
										? true
										: false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(CraftlockModMobEffects.VFX.get());
					entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					if ((world.m_5776_())) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "nagidomain"))));
							}
						}
					}
					// Tell every remote client to play the animation on this entity
					if (!(world.m_5776_()) && (entity instanceof Player) && (world instanceof ServerLevel server)) {
						List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection next = iterator.next();
								if (!next.m_129537_() && next.m_129536_()) {
									CraftlockMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("nagidomain"), entity.m_19879_(), true),
											next, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// A living ball loses all its effects and its velocity is zeroed, stopping it
					// in the air before the entity is moved onto it.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21219_();
					{
						Entity _ent = entityiterator;
						_ent.m_20256_(new Vec3(0, 0, 0));
					}
					{
						Entity _ent = entity;
						_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					// Both get STUN for 20 ticks, as in amplifier 4.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The kick sound plays at the ball's position with volume 3, louder
							// than the other sounds in this method.
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 3, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 3, 1, false);
						}
					}
				}
			}
		}
	}
}
