/*
 * Runs a two-step targeted shot when the caller's stored Weapon equals the hover name of a
 * PERFECT_BIG_BANG_DRIVE_SKILL item. Sneaking casts a 100-block look ray and stores the hit
 * block's coordinates as XBike, YBike and ZBike. Casting without sneaking needs the FLOW_STATE
 * effect and a stored target. It then plays BigBangAnimProcedure and lifts each eligible nearby
 * ball above the caller, aims it at the target and applies stun and VFX effects. Queued tasks play
 * an explosion sound at 40 ticks and kick the ball from its own position at 61 ticks.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PerfectBigBangDriveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.PERFECT_BIG_BANG_DRIVE_SKILL.get()).m_41611_().getString())) {
			// The same ray is cast three times, once per axis. It runs from the eye position 100
			// blocks along the view vector, against block colliders and ignoring fluids. A miss
			// still yields a block position near the ray's end, so a coordinate is always stored.
			if (entity.m_6144_()) {
				// Sneaking stores the block being looked at as the shot target
				entity.getPersistentData().m_128347_("XBike",
						(entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
										entity))
								.m_82425_().m_123341_()));
				entity.getPersistentData().m_128347_("YBike",
						(entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
										entity))
								.m_82425_().m_123342_()));
				entity.getPersistentData().m_128347_("ZBike",
						(entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
										entity))
								.m_82425_().m_123343_()));
				// The confirmation appears in the action bar (overlay true) and is sent only from
				// the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74Target Selected!")), true);
			} else {
				// The Flow requirement applies only to firing; selecting a target works without
				// it.
				if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))) {
					// Zero on all three axes, which is also what absent keys read as, is treated
					// as no stored target.
					if (((entity.getPersistentData().m_128459_("XBike")) == 0) && ((entity.getPersistentData().m_128459_("YBike")) == 0)
							&& ((entity.getPersistentData().m_128459_("ZBike")) == 0)) {
						// This message goes to chat (overlay false), unlike the action-bar target
						// confirmation.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You need to select a Target Firtst! \"Skill + Shift\""), false);
					} else {
						BigBangAnimProcedure.execute(world, entity);
						{
							// The search cube is inflated by 22.5 on every side (45 / 2), wider
							// than NiceToMeetYou's 10. Balls are ordered nearest first.
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(45 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator.getPersistentData().m_128471_("Ball"))) {
									// A ball qualifies if its display name is "None" or its Team
									// matches the caller's chest-slot item name.
									if (((entityiterator.m_5446_().getString()).equals("None"))
											|| ((entityiterator.getPersistentData().m_128461_("Team")).equals(
													((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
															.m_41611_().getString()))) {
										entityiterator.m_6593_((Component.m_237113_((entity.m_5446_().getString()))));
										// The ball is placed 1.8 blocks above the caller's feet. A
										// ServerPlayer ball also gets a connection teleport.
										entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_());
										if (entityiterator instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_(), entityiterator.m_146908_(),
													entityiterator.m_146909_());
										// The ball turns its eyes toward the stored integer block
										// coordinates, which are the block's corner rather than
										// its centre.
										entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(
												(entity.getPersistentData().m_128459_("XBike")), (entity.getPersistentData().m_128459_("YBike")),
												(entity.getPersistentData().m_128459_("ZBike"))));
										// Durations: caller stun 80 and ball stun 60. Caller VFX
										// is 60 ticks at amplifier 1 and ball VFX is 100 ticks at
										// amplifier 3. The ball's stun ends one tick before the
										// kick task runs.
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 80, 1, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 60, 1, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 60, 1, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 100, 3, false, false));
										// All three axes are set to 2, where NiceToMeetYou sets
										// only vX and vZ, to 3.
										entityiterator.getPersistentData().m_128347_("vX", 2);
										entityiterator.getPersistentData().m_128347_("vY", 2);
										entityiterator.getPersistentData().m_128347_("vZ", 2);
										// At 40 ticks a generic explosion sound plays at the cast
										// point.
										CraftlockMod.queueServerWork(40, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
															SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(x, y, z,
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
															SoundSource.PLAYERS, 1, 1, false);
												}
											}
										});
										// At 61 ticks the kick is aimed at the ball's current
										// position, not the cast point.
										CraftlockMod.queueServerWork(61, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation("craftlock:super-explosion")),
															SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(x, y, z,
															ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation("craftlock:super-explosion")),
															SoundSource.PLAYERS, 1, 1, false);
												}
											}
											KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													entity);
											// There are three particle bursts, sent only when the
											// world is a ServerLevel: 200 with spread 1, 20 with
											// spread 0.8, and 20 with speed 1.
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														200, 1, 1, 1, 0);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														20, 0.8, 0.8, 0.8, 0);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123777_, entityiterator.m_20185_(), entityiterator.m_20186_(),
														entityiterator.m_20189_(), 20, 1, 1, 1, 1);
											// VECTOR_BALL is given for 70 ticks at amplifier 8,
											// far stronger than NiceToMeetYou's 40 ticks at
											// amplifier 1.
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 70, 8, false, false));
										});
									}
								}
							}
						}
					}
				} else {
					// Without Flow, only a chat message is sent and no target or ball state
					// changes.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You need Flow to use that skill!"), false);
				}
			}
		}
	}
}
