/*
 * Runs the Wild Card volley skill for an entity whose stored weapon equals the display name of the
 * Wild Card Volley item. A use while holding shift raycasts up to 100 blocks and saves the hit
 * block's coordinates in persistent data under XBike, YBike and ZBike. A later use without shift
 * requires those coordinates and plays the left leg shot animation. It then handles every
 * Ball-flagged entity within 15 blocks whose Team tag matches the user's chest item name. Each
 * such ball is renamed after the user, lifted above them, turned toward the saved target, and
 * given stuns and two delayed stages at 40 and 61 ticks through the server work queue.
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
import net.minecraft.world.effect.MobEffects;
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

public class LeftVolleyWildCardSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The weapon check compares against the display name of a newly built Wild Card Volley
		// stack. If the capability is absent, a new default PlayerVariables is read instead. A
		// non-matching weapon ends the method with no message.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.WILD_CARD_VOLLEY.get()).m_41611_().getString())) {
			// Only the Wild Card talent passes. With the right weapon, any other talent gets the
			// refusal message at the end.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent
					.equals("Wild Card")) {
				// The shift use only selects a target, as the message below tells the player. The
				// volley itself needs a later use without shift.
				if (entity.m_6144_()) {
					// store the block the player looks at (up to 100 blocks away) as the target
					entity.getPersistentData().m_128347_("XBike", (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1),
							entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(100)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_()));
					// The Y value comes from a second, identical raycast, and Z from a third. Each
					// stores a whole block coordinate as a double, which the later branches read
					// back with the double getter.
					entity.getPersistentData().m_128347_("YBike", (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1),
							entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(100)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_()));
					entity.getPersistentData().m_128347_("ZBike", (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1),
							entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(100)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_()));
					if (entity instanceof Player _player) {
						// The message is sent only on the server side. The true flag shows it in
						// the action bar rather than in chat.
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A74Target Selected!")), (true));
					}
				} else if (entity.getPersistentData().m_128459_("XBike") == 0 && entity.getPersistentData().m_128459_("YBike") == 0
						&& entity.getPersistentData().m_128459_("ZBike") == 0) {
					// This runs when all three stored values are zero, which is also what is read
					// for keys never written. So a target chosen at block 0, 0, 0 is treated as no
					// target.
					if (entity instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You need to select a Target Firtst! \"Skill + Shift\""), (false));
					}
				} else {
					// The animation starts before the ball search, so it plays even when no
					// matching ball is in range.
					LeftlegshotAnimProcedure.execute(world, entity);
					{
						Vec3 _center = new Vec3(x, y, z);
						// The box is centred on the x, y, z arguments rather than on the entity:
						// 15 each way makes a 30-block cube. Results are sorted nearest first,
						// which only sets the order in which the balls are handled.
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15),
										e -> true)
								.stream().sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Every ball that matches is launched, not just the nearest one. A
							// match needs the Ball flag set and a Team string equal to the display
							// name of the user's chest item. A non-living user is compared against
							// the empty stack instead.
							if ((entityiterator.getPersistentData().m_128471_("Ball"))
									&& (entityiterator.getPersistentData().m_128461_("Team")
											.equals((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_().getString()))) {
								// Naming the ball after the user marks it as theirs. The Master
								// Domain skill picks balls by comparing this name with the user's
								// name.
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								{
									Entity _ent = entityiterator;
									// The ball is placed 2.8 blocks above the user's feet. When
									// the ball is a server player, its connection is also told the
									// new position so the client follows.
									_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 2.8), entity.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 2.8), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
								// The ball faces the block saved by the earlier shift use.
								entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getPersistentData().m_128459_("XBike"), entity.getPersistentData().m_128459_("YBike"),
										entity.getPersistentData().m_128459_("ZBike")));
								// The user is stunned for 100 ticks and the ball for 60. So the
								// user is still held when the 61-tick stage runs.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 100, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 60, 1, false, false));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 60, 1, false, false));
								// This 40-tick effect on the ball runs out when the first delayed
								// stage fires.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 1, false, false));
								entityiterator.getPersistentData().m_128347_("vX", 2);
								entityiterator.getPersistentData().m_128347_("vY", 2);
								entityiterator.getPersistentData().m_128347_("vZ", 2);
								// After 40 ticks, an explosion sound plays at the original x, y, z
								// rather than at the ball, and the user's VFX effect is reapplied
								// at amplifier 5. On the server the null player makes the sound
								// reach all nearby players; on the client it plays only locally.
								CraftlockMod.queueServerWork(40, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
													1, false);
										}
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 60, 5, false, false));
								});
								// After 61 ticks, one tick past the ball's 60-tick stun,
								// KickProcedure runs from where the ball is at that moment, with
								// the user as kicker. Then the particles and the 40-tick
								// VECTOR_BALL and VFX effects follow. Each lambda captures its own
								// ball, so several balls each get their own stages.
								CraftlockMod.queueServerWork(61, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1,
													1, false);
										}
									}
									KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 200, 1, 1, 1, 0);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 0.8, 0.8, 0.8, 0);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123777_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 1);
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 40, 4, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 40, 6, false, false));
								});
							}
						}
					}
				}
			} else {
				// This refusal is reached only with the right weapon and a different talent.
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("I can't do it...")), (false));
				}
			}
		}
	}
}
