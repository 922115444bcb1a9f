/*
 * Handles a ball entering the red goal by adding one to the shared RED score, announcing the goal
 * and then rewarding the scorer and any assisting player. The touching entity's persistent "Ball"
 * flag and the world-wide Goal_Cooldown flag gate all of it, so one ball yields at most one goal
 * while the cooldown is set. The work runs in order: set the cooldown, raise RED, broadcast a
 * title and score, spawn particles, remove the ball, then scan nearby entities to adjust their TP,
 * GoalCount and Assists. Each change to map or player variables is followed by a sync call so
 * clients see the new values.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GoalRedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scoring runs only when the touching entity carries the "Ball" flag and no goal is
		// already being processed; Goal_Cooldown is set true here and cleared a second later.
		if ((entity.getPersistentData().m_128471_("Ball")) && !((CraftlockModVariables.MapVariables.get(world).Goal_Cooldown))) {
			// The flag is set and synced before any other work, so a second touch in the same tick
			// fails the check above and cannot score twice.
			CraftlockModVariables.MapVariables.get(world).Goal_Cooldown = true;
			CraftlockModVariables.MapVariables.get(world).syncData(world);
			// The reset is queued 20 server ticks ahead; if it were dropped, Goal_Cooldown would
			// stay true and no later goal could score.
			CraftlockMod.queueServerWork(20, () -> {
				CraftlockModVariables.MapVariables.get(world).Goal_Cooldown = false;
				CraftlockModVariables.MapVariables.get(world).syncData(world);
			});
			// RED is raised before the announcements, so the score message below already shows the
			// new total.
			CraftlockModVariables.MapVariables.get(world).RED = (CraftlockModVariables.MapVariables.get(world).RED) + 1;
			CraftlockModVariables.MapVariables.get(world).syncData(world);
			{
				Vec3 _center = new Vec3(x, y, z);
				// Collects every entity in a box reaching 100 blocks from the goal point on each
				// axis, sorted nearest first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each command runs as the found entity with permission level 4 and only on
					// the server side; "@a" targets every player, whichever entity issues it.
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
						// The PLACAR placeholder is replaced by the touching entity's display
						// name, so a ball shown as "Ball" sets the subtitle to "Ball".
						entityiterator.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
										entityiterator.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
										entityiterator.m_9236_().m_7654_(), entityiterator),
								("title @a subtitle {\"text\":\"PLACAR\"}").replace("PLACAR", entity.m_5446_().getString()));
					}
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
						entityiterator.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
										entityiterator.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
										entityiterator.m_9236_().m_7654_(), entityiterator),
								"title @a title {\"text\":\"GOAL!!!\",\"bold\":true,\"italic\":true,\"color\":\"red\"}");
					}
					// Players get the score in chat; Math.round turns the stored doubles into
					// whole numbers, so BLUE 3.0 and RED 2.0 print as "BLUE: 3 / RED: 2".
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Score: " + "BLUE: " + (Math.round((CraftlockModVariables.MapVariables.get(world).BLUE))) + " / " + "RED: "
								+ (Math.round((CraftlockModVariables.MapVariables.get(world).RED)))), false);
				}
			}
			// Sends 40 particles at the goal point, spread by 1 on each axis and with speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 1, 1, 1, 1);
			// The ball is removed only after its display name was used for the subtitle; the
			// reward pass below still reads its name and "Assist" tag from the removed object.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				Vec3 _center = new Vec3(x, y, z);
				// A fresh search with the same 100-block box, used to find the scorer and the
				// assisting player by display name.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The scorer is any entity whose display name equals the touching entity's
					// display name.
					if (entity.m_5446_().getString().equals(entityiterator.m_5446_().getString())) {
						if ((entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())) {
							// Celebration lasts 200 ticks at amplifier 1, with the ambient and
							// visible flags both false.
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.CELEBRATION.get(), 200, 1, false, false));
						}
						// Entities without the player capability read a default PlayerVariables
						// here, but the ifPresent writes below change nothing for them.
						if ((entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Striker")) {
							// Scorer rewards: a Striker in flow state with Flow_Name "Emperor"
							// gets +8 TP, other Strikers +4, non-Strikers in Emperor flow +4, all
							// others +2; GoalCount rises by 1 in every case.
							if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get())
									&& ((entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Emperor")))) {
								{
									// Each value is read, changed, then written back and synced; a
									// Striker in Emperor flow with TP 10 ends at TP 18.
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 8;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).GoalCount
											+ 1;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 4;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).GoalCount
											+ 1;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						} else {
							if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get())
									&& ((entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Emperor")))) {
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 4;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).GoalCount
											+ 1;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									// For example, a non-Striker outside Emperor flow with TP 5
									// ends at TP 7 and one more goal.
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 2;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).GoalCount
											+ 1;
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					// This test is separate from the scorer test, so an entity whose name matches
					// both the display name and the ball's "Assist" tag is rewarded as both scorer
					// and assister.
					if ((entity.getPersistentData().m_128461_("Assist")).equals(entityiterator.m_5446_().getString())) {
						// An assister in Emperor flow state has TP written back unchanged and no
						// assist counted.
						if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get())
								&& ((entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Emperor")))) {
							{
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP;
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TP = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						} else if (((entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Midfielder"))) {
							{
								// A Midfielder assister gets +4 TP and one assist, so TP 6 becomes
								// 10.
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 4;
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TP = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Assists + 1;
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Assists = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						} else {
							{
								// Any other assister gets +1 TP and one assist.
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 1;
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TP = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Assists + 1;
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Assists = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
			}
		}
	}
}
