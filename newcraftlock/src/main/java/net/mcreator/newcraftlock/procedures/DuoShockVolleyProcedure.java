/*
 * Performs the Shock Volley duo skill when the player's stored weapon name matches the Shock
 * Volley item. It plays the second duo animation, clears the DUO tag and looks for the player's
 * team balls nearby. Each such ball is renamed to the player, moved just above them, turned to
 * their facing and stunned, and the player is stunned too. Thirty-one ticks later, a queued task
 * turns the ball again and kicks it through KickProcedureProcedure, harder if the player's DUO tag
 * has since become true.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DuoShockVolleyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The weapon is matched by comparing text with the display name of a fresh Shock Volley
		// stack, so any other Weapon value ends the call with no effect.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.SHOCK_VOLLEY.get()).m_41611_().getString())) {
			DuoTwoAnimProcedure.execute(world, entity);
			// DUO is reset to false here and read again by the delayed task, so the strong kick is
			// chosen only if other code writes true during the wait.
			entity.getPersistentData().m_128379_("DUO", false);
			if ((entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_())) {
				// Duo Skill lasts 20 ticks at amplifier 1, with no ambient flag or particles, and
				// is added only on the server.
				_livingEntity0.m_7292_(new MobEffectInstance(CraftlockModMobEffects.DUO_SKILL.get(), 20, 1, false, false));
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The ball search adds 7.5 blocks on each side of the given point and sorts
				// results nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15 / 2.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Unlike dribbling, only a team match counts here: the ball's Team tag must
					// equal the chest item's display name, using the empty stack for non-living
					// callers.
					if ((entityiterator.getPersistentData().m_128471_("Ball") && (entityiterator.getPersistentData().m_128461_("Team"))
							.equals((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_()
									.getString()))) {
						entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
						if (entityiterator instanceof Player _player) {
							// A player being moved is also repositioned through its server
							// connection so its client agrees; other entities are just teleported.
							// Either way the target is 0.5 above the caller.
							_player.m_6021_((entity.m_20185_()), ((entity.m_20186_()) + 0.5), (entity.m_20189_()));
							if (_player instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), ((entity.m_20186_()) + 0.5), (entity.m_20189_()), _player.m_146908_(), _player.m_146909_());
						} else {
							entityiterator.m_6021_((entity.m_20185_()), ((entity.m_20186_()) + 0.5), (entity.m_20189_()));
						}
						// Yaw is copied from the caller and pitch is set to 0. The previous-tick,
						// body and head values are set equal so the new facing shows at once
						// instead of turning from the old one.
						entityiterator.m_146922_((entity.m_146908_()));
						entityiterator.m_146926_(0);
						entityiterator.m_5618_(entityiterator.m_146908_());
						entityiterator.m_5616_(entityiterator.m_146908_());
						entityiterator.f_19859_ = entityiterator.m_146908_();
						entityiterator.f_19860_ = entityiterator.m_146909_();
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
						// The caller is stunned for 50 ticks and the ball for 30; this repeats
						// once per matched ball.
						if (entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_()) {
							_livingEntity0.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 50, 1, false, false));
						}
						if ((entityiterator instanceof LivingEntity _livingEntity1 && !_livingEntity1.m_9236_().m_5776_())) {
							_livingEntity1.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 30, 1, false, false));
						}
						// A delay of 31 ticks runs one tick after the ball's 30-tick stun would
						// end. The task holds both entities and acts on whatever state they have
						// then.
						CraftlockMod.queueServerWork(31, () -> {
							// Facing is copied again from the caller's yaw at this later tick.
							entityiterator.m_146922_((entity.m_146908_()));
							entityiterator.m_146926_(0);
							entityiterator.m_5618_(entityiterator.m_146908_());
							entityiterator.m_5616_(entityiterator.m_146908_());
							entityiterator.f_19859_ = entityiterator.m_146908_();
							entityiterator.f_19860_ = entityiterator.m_146909_();
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
							if (entity.getPersistentData().m_128471_("DUO")) {
								// The strong branch stores vX 3, vY 0 and vZ 3 on the ball. It
								// adds the super-explosion sound, two particle bursts, and 30
								// ticks each of Vector Ball and Unblock.
								entityiterator.getPersistentData().m_128347_("vX", (3));
								entityiterator.getPersistentData().m_128347_("vY", (0));
								entityiterator.getPersistentData().m_128347_("vZ", (3));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1,
												false);
									}
								}
								// The kick is computed at the ball's current position, with the
								// caller as kicker.
								KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3, 1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_((CraftlockModParticleTypes.KING_PARTICLE.get()), entityiterator.m_20185_(), entityiterator.m_20186_(),
											entityiterator.m_20189_(), 20, 0.8, 0.8, 0.8, 0);
								if ((entityiterator instanceof LivingEntity _livingEntity2 && !_livingEntity2.m_9236_().m_5776_())) {
									_livingEntity2.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 1, false, false));
								}
								if ((entityiterator instanceof LivingEntity _livingEntity3 && !_livingEntity3.m_9236_().m_5776_())) {
									_livingEntity3.m_7292_(new MobEffectInstance(CraftlockModMobEffects.UNBLOCK.get(), 30, 1, false, false));
								}
							} else {
								// The weak branch stores half the horizontal values, 1.5, leaves
								// vY as it was, and gives only 20 ticks of Vector Ball.
								entityiterator.getPersistentData().m_128347_("vX", (1.5));
								entityiterator.getPersistentData().m_128347_("vZ", (1.5));
								if ((entityiterator instanceof LivingEntity _livingEntity4 && !_livingEntity4.m_9236_().m_5776_())) {
									_livingEntity4.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 20, 1, false, false));
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3, 1);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// Both branches end in the same kick call; only the stored values,
								// effects, sound and particles differ.
								KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							}
						});
					}
				}
			}
		}
	}
}
