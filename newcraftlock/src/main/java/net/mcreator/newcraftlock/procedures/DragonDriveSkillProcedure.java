/*
 * Performs the Dragon Drive kick on a nearby team ball when the caster's stored weapon matches the
 * Dragon Drive item. After playing the dragondrive animation, it searches 5 blocks around the
 * given point for entities flagged "Ball" whose "Team" string equals the name of the caster's
 * chest item. Each match is renamed after the caster. On the ground, the ball is pulled to the
 * caster and turned to match the caster's yaw; in the air, the caster is moved to the ball. Both
 * cases stun both parties, write launch values into the ball's persistent data, and queue two
 * timed bursts at 10 and 30 ticks: sounds, effects and particles, then a call to
 * KickProcedureProcedure.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DragonDriveSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The stored Weapon string is compared with the Dragon Drive item's display name. Without
		// the capability, a fresh default PlayerVariables supplies the value compared.
		if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon)
				.equals(new ItemStack(CraftlockModItems.DRAGON_DRIVE.get()).m_41611_().getString())) {
			// The animation starts before any ball is searched for, so it plays even when no ball
			// matches.
			DragonDriveAnimProcedure.execute(world, entity);
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search is centred on the passed x, y, z rather than on the caster, and the
				// box reaches 5 blocks along each axis.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A caster that isn't a LivingEntity is compared against the empty stack's
					// name instead of a chest item.
					if ((entityiterator.getPersistentData().m_128471_("Ball")) && (entityiterator.getPersistentData().m_128461_("Team")).equals(((entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41611_().getString()))) {
						// The ball's custom name is set to the caster's display name before either
						// branch runs.
						entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
						if (entityiterator.m_20096_()) {
							// Ball on the ground: bring it to the player and face it the player's way
							{
								Entity _ent = entityiterator;
								_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// A server player also has its connection teleported, so its
								// client sees the new position and not just the server.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							{
								Entity _ent = entityiterator;
								// Yaw is copied from the caster and pitch is zeroed. Previous-tick
								// rotation is overwritten too, so the ball does not interpolate
								// from its old facing.
								_ent.m_146922_(entity.m_146908_());
								_ent.m_146926_(0);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									// Living entities keep their own body and head yaw, which are
									// aligned to the new yaw as well.
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// Durations are in ticks: the caster is stunned for 40 (2 seconds at
							// 20 ticks per second) and the ball for 30. Effects are only added on
							// the server side.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 40, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 30, 1, false, false));
							// A grounded ball gets 1.8, 2 and 1.8, while an airborne one gets 3 on
							// every axis; BallRecuo is reset to 0 in both branches.
							entityiterator.getPersistentData().m_128347_("vX", 1.8);
							entityiterator.getPersistentData().m_128347_("vY", 2);
							entityiterator.getPersistentData().m_128347_("vZ", 1.8);
							entityiterator.getPersistentData().m_128347_("BallRecuo", 0);
							// The task captures the call's x, y, z, so its sound plays where the
							// skill was used, even though the ball has since moved.
							CraftlockMod.queueServerWork(10, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// On the server, passing null as the player leaves nobody
										// excluded from hearing the sound; the client branch plays
										// it only locally.
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 20, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 20, 3, false, false));
								// The particles spawn at the ball's position at the moment the
								// task runs, not where it stood when queued.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 0.5, 0.5, 0.5, 0);
							});
							// This runs 20 ticks after the first burst, once the stuns have worn
							// off or nearly so.
							CraftlockMod.queueServerWork(30, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// The kick is applied at the ball's current position, with the
								// caster passed as the acting entity.
								KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 200, 1, 1, 1, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123755_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 0.8, 0.8, 0.8, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123777_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 1, 1, 1, 1);
								// These three effects apply only if the ball is a LivingEntity: 12
								// ticks at amplifier 4, then 30 ticks at 3 and at 1.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 12, 4, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 3, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.UNBLOCK.get(), 30, 1, false, false));
							});
						} else {
							// Ball in the air: move the player to the ball
							{
								Entity _ent = entity;
								// Here the caster moves instead of the ball, keeping the caster's
								// own yaw and pitch.
								_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_)));
							// The stuns match the grounded branch: 40 ticks for the caster, 30 for
							// the ball.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 40, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 30, 1, false, false));
							entityiterator.getPersistentData().m_128347_("vX", 3);
							entityiterator.getPersistentData().m_128347_("vY", 3);
							entityiterator.getPersistentData().m_128347_("vZ", 3);
							entityiterator.getPersistentData().m_128347_("BallRecuo", 0);
							// The first burst is the same as in the grounded branch and likewise
							// plays at the original call position.
							CraftlockMod.queueServerWork(10, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 20, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 20, 3, false, false));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 0.5, 0.5, 0.5, 0);
							});
							CraftlockMod.queueServerWork(30, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// The kick runs before the velocity below is set, so that velocity
								// is what the ball keeps.
								KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 200, 1, 1, 1, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123755_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 0.8, 0.8, 0.8, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123777_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 1, 1, 1, 1);
								// The caster's look vector is scaled 8 horizontally and 4
								// vertically. For example, a look of (0.6, -0.2, 0.8) gives a
								// velocity of (4.8, -0.8, 6.4).
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 8, (entity.m_20154_().f_82480_) * 4, (entity.m_20154_().f_82481_) * 8));
							});
						}
					}
				}
			}
		}
	}
}
