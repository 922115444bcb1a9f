/*
 * Handles releasing the kick key while the player's SoccerMode variable is on: it moves nearby
 * entities tagged "Ball" and uses the ball's custom name to track who owns it. The player's
 * persistent "Kick_Power" value, read as a double, sets how hard each action is. When it is at
 * least 99, the code first takes balls owned by someone else. After that, one of three actions
 * runs on the balls the player owns. With sneak held it is a pass that clears the owner. Without
 * sneak it is a shot, or a stronger close-range shot when META_VISION is at amplifier 3.
 * KickAnimProcedure and KickProcedureProcedure run before the ball search in each of those
 * branches.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KickOnKeyReleasedProcedure {
	/**
	 * Players without the capability get a fresh PlayerVariables from orElse, so every field check
	 * below sees default values rather than failing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SoccerMode) {
			// A charge of 99 or more allows a steal, meaning a ball whose name differs from the
			// kicker's is knocked away and claimed. Execution then carries on into the normal kick
			// below.
			if (entity.getPersistentData().m_128459_("Kick_Power") >= 99) {
				// Natural_Defender only widens the steal reach, to 1.5 instead of 1. The rest of
				// the steal is the same in both branches.
				if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Talent.equals("Natural_Defender")) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Inflating a zero-size box at the kick point by 1.5 gives a 3×3×3 cube.
						// Results are sorted nearest-first by squared distance, so the closest
						// ball is handled first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Ownership is the ball's display-name string, so a steal only targets
							// balls whose name differs from the kicker's name.
							if (entityiterator.getPersistentData().m_128471_("Ball") && !entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
								if (world instanceof Level _level) {
									// The server broadcasts the kick sound with no excluded
									// player, while the client only plays it locally. This way,
									// whichever side runs the procedure, the sound is heard.
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// Particles are sent only from a ServerLevel, so a client-side
								// call makes no particle burst.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 20, 0.5, 0.5, 0.5, 0.05);
								// With Kick_Power 100 and KIckPower 3, the factor is 100/300·3 =
								// 1.0, so the horizontal speed equals the look vector's x and z.
								// The vertical speed is always twice the look y.
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getPersistentData().m_128459_("Kick_Power") / 300)
										* entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).KIckPower,
										entity.m_20154_().f_82480_ * 2,
										entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("Kick_Power") / 300)
												* entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).KIckPower));
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								// Kick_Power drops to 30 as soon as the first ball is stolen. Any
								// later ball in this loop, and the normal kick below, use 30
								// rather than the charged value.
								entity.getPersistentData().m_128347_("Kick_Power", 30);
							}
						}
					}
				} else {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Same steal as above with a reach of 1, which makes a 2×2×2 search cube.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.getPersistentData().m_128471_("Ball") && !entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 20, 0.5, 0.5, 0.5, 0.05);
								// Uses the same steal velocity formula as the Natural_Defender
								// branch.
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getPersistentData().m_128459_("Kick_Power") / 300)
										* entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).KIckPower,
										entity.m_20154_().f_82480_ * 2,
										entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("Kick_Power") / 300)
												* entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).KIckPower));
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								entity.getPersistentData().m_128347_("Kick_Power", 30);
							}
						}
					}
				}
			}
			// Without sneak the release is a shot, and with sneak it is a pass. Both branches mark
			// Kick_Charge false and play the kick animation first.
			if (!entity.m_6144_()) {
				KickAnimProcedure.execute(world, entity);
				entity.getPersistentData().m_128379_("Kick_Charge", false);
				// A missing META_VISION effect counts as amplifier 0, so only amplifier exactly 3
				// picks the close-range shot in the else branch.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.META_VISION.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.META_VISION.get()).m_19564_() : 0) != 3) {
					KickProcedureProcedure.execute(world, x, y, z, entity);
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Shot reach comes from DRI. With DRI 70 the inflate is 70/7/2 = 5, a
						// 10-block cube around the kick point.
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center)
												.m_82400_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).DRI / 7) / 2),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Unlike the steal, this only affects balls already named after the
							// kicker.
							if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								// "Natural Riptider" stores launch values on the ball instead of
								// setting its velocity right away, except when RIPTIDE is neither
								// RIGHT nor LEFT.
								if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Talent.equals("Natural Riptider")) {
									// vX and vZ both hold the same scalar, Kick_Power/100, for
									// example 1.0 at 100, rather than a directional component. vY
									// holds the raw look y.
									entityiterator.getPersistentData().m_128347_("vX", entity.getPersistentData().m_128459_("Kick_Power") / 100);
									entityiterator.getPersistentData().m_128347_("vY", entity.m_20154_().f_82480_);
									entityiterator.getPersistentData().m_128347_("vZ", entity.getPersistentData().m_128459_("Kick_Power") / 100);
									if (entity.getPersistentData().m_128461_("RIPTIDE").equals("RIGHT")) {
										{
											// Copies the kicker's yaw onto the ball and levels its
											// pitch. It also overwrites the previous-tick
											// rotations and the body and head yaw, so the ball
											// snaps to the new facing rather than interpolating.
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
										// VECTOR_BALL lasts 40 ticks at amplifier 1. The instance
										// is built with ambient and visible both false, and it is
										// only added on the server side of the ball's level.
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 40, 1, false, false));
										// BALL_EFFECT is queued through queueServerWork with a
										// delay argument of 10. RIGHT applies it at amplifier 1,
										// and LEFT at amplifier 2.
										CraftlockMod.queueServerWork(10, () -> {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 30, 1, false, false));
										});
									} else if (entity.getPersistentData().m_128461_("RIPTIDE").equals("LEFT")) {
										{
											// Same rotation snap as the RIGHT case.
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
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 40, 1, false, false));
										CraftlockMod.queueServerWork(10, () -> {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 30, 2, false, false));
										});
									} else {
										// With no RIPTIDE direction the Riptider kicks straight.
										// With Kick_Power 100 and SHO 40 the factor is 1·2 = 2, so
										// the horizontal speed is the look vector times 2. The
										// vertical speed is look y times half that factor, here 1.
										entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
												* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20),
												entity.m_20154_().f_82480_ * ((entity.getPersistentData().m_128459_("Kick_Power") / 100)
														* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20) / 2),
												entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
														* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20)));
									}
								} else {
									// A normal shot uses the same horizontal factor,
									// Kick_Power/100·SHO/20, but a fixed vertical speed of look y
									// × 2.
									entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
											* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20),
											entity.m_20154_().f_82480_ * 2,
											entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
													* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20)));
									{
										// Aligns the ball to the kicker's yaw so its facing
										// matches the shot direction.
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
									// Stores a horizontal scalar on the ball of half the shot
									// factor, Kick_Power/200·SHO/20. For example, 100 and 40 give
									// 1.0. InerciaZ gets the same number, and InerciaY gets the
									// raw look y.
									entityiterator.getPersistentData().m_128347_("InerciaX",
											(entity.getPersistentData().m_128459_("Kick_Power") / 200) * (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20));
									entityiterator.getPersistentData().m_128347_("InerciaZ",
											(entity.getPersistentData().m_128459_("Kick_Power") / 200) * (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20));
									entityiterator.getPersistentData().m_128347_("InerciaY", entity.m_20154_().f_82480_);
								}
							}
						}
						// The charge resets to 0 once after the loop, so every owned ball in range
						// is kicked with the same power.
						entity.getPersistentData().m_128347_("Kick_Power", 0);
					}
				} else {
					// The META_VISION amplifier 3 shot searches by HitBox_Size/2 instead of DRI.
					// For example, HitBox_Size 4 gives inflate 2.
					KickProcedureProcedure.execute(world, x, y, z, entity);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center)
										.m_82400_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).HitBox_Size) / 2), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// As in the regular shot, only balls named after the kicker are moved.
							if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// The +3 added to SHO/20 boosts this shot. With Kick_Power 100 and
								// SHO 40 the factor is 1·(2+3) = 5. This branch leaves Kick_Power
								// unchanged after the loop.
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
										* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20 + 3),
										entity.m_20154_().f_82480_ * 2,
										entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
												* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).SHO / 20 + 3)));
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							}
						}
					}
				}
			} else if (entity.m_6144_()) {
				KickAnimProcedure.execute(world, entity);
				entity.getPersistentData().m_128379_("Kick_Charge", false);
				KickProcedureProcedure.execute(world, x, y, z, entity);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The pass reach uses HitBox_Size/2, the same as the META_VISION shot.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center)
									.m_82400_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).HitBox_Size) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Lift uses Kick_Power/120 instead of /100. With Kick_Power 100 and
							// PAS 40 the horizontal factor is 2 and the vertical factor is about
							// 1.67, each multiplied by the matching look component.
							entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
									* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).PAS / 20),
									entity.m_20154_().f_82480_ * (entity.getPersistentData().m_128459_("Kick_Power") / 120)
											* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).PAS / 20),
									entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("Kick_Power") / 100)
											* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).PAS / 20)));
							// Renaming the ball "None" releases ownership, so afterwards any
							// player whose name is not "None" can steal it.
							entityiterator.m_6593_(Component.m_237113_(("None")));
						}
					}
					// Resets the charge after all owned balls in range have been passed.
					entity.getPersistentData().m_128347_("Kick_Power", 0);
				}
			}
		}
	}
}
