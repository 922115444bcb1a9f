/*
 * Handles an entity touching a goal block. If the entity's persistent data flags it as a ball and
 * the map-wide goal cooldown is off, the code sets the cooldown and schedules it to clear 20 ticks
 * later. It then adds one to BLUE, announces the goal to everything within 100 blocks through
 * title commands and chat, spawns particles and removes the ball. A second scan of the same area
 * rewards the entity whose display name matches the ball's, and the entity named in the ball's
 * "Assist" tag. Map-wide values live in MapVariables and are synced after each change; per-player
 * values live in the player-variables capability.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;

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

public class GoalEntityCollidesInTheBlockProcedure {
	/**
	 * A null entity is ignored. The point x, y, z is the centre of both entity searches and of the
	 * particle burst.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown flag is the only guard against scoring twice. It is checked before any
		// change and set as the first step, so later collisions do nothing until it is cleared a
		// second later.
		if (entity.getPersistentData().m_128471_("Ball") && !CraftlockModVariables.MapVariables.get(world).Goal_Cooldown) {
			CraftlockModVariables.MapVariables.get(world).Goal_Cooldown = true;
			CraftlockModVariables.MapVariables.get(world).syncData(world);
			// The reset runs 20 server ticks later and syncs again so clients see the flag go off.
			// A collision in between is dropped, not queued.
			CraftlockMod.queueServerWork(20, () -> {
				CraftlockModVariables.MapVariables.get(world).Goal_Cooldown = false;
				CraftlockModVariables.MapVariables.get(world).syncData(world);
			});
			// BLUE goes up by one on every accepted collision, whichever goal block this is. RED
			// is only read here, for the chat line.
			CraftlockModVariables.MapVariables.get(world).BLUE = CraftlockModVariables.MapVariables.get(world).BLUE + 1;
			CraftlockModVariables.MapVariables.get(world).syncData(world);
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Visits every entity within 100 blocks on each axis of the point, nearest first.
				// The announcement steps below run once per visited entity.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					{
						Entity _ent = entityiterator;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Runs the title command from this entity's position at permission
							// level 4. The subtitle is the colliding entity's display name with
							// backslashes and quotes escaped so the JSON string stays valid; Ball
							// "7" becomes Ball \"7\".
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("""
									title @a subtitle {"text":"PLACAR"}""").replace("PLACAR",
											entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"")));
						}
					}
					{
						Entity _ent = entityiterator;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Because the selector targets all players, each visited entity that
							// has a server sends the same title to every player again.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"title @a title {\"text\":\"GOAL!!!\",\"bold\":true,\"italic\":true,\"color\":\"blue\"}");
						}
					}
					// Scores are read after the increment above and rounded to whole numbers, so
					// BLUE 2.0 and RED 1.0 read as Score: BLUE: 2 / RED: 1. The false argument
					// sends the line to chat rather than the action bar.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Score: BLUE: " + Math.round(CraftlockModVariables.MapVariables.get(world).BLUE) + " / RED: "
								+ Math.round(CraftlockModVariables.MapVariables.get(world).RED)), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Spawns 40 particles spread by 1 on each axis around the goal point. This happens
				// only when the level is a ServerLevel.
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 1, 1, 1, 1);
			}
			// The reward pass below still reads this entity's display name and its Assist tag
			// after this call.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				final Vec3 _center = new Vec3(x, y, z);
				// This is a fresh search of the same box. The scorer is matched by display name:
				// whoever's name equals the colliding entity's name.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					if (entity.m_5446_().getString().equals(entityiterator.m_5446_().getString())) {
						// The celebration lasts 200 ticks at amplifier 1, with the ambient and
						// visible flags both false.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.CELEBRATION.get(), 200, 1, false, false));
						// Scorer rewards: a Striker in the Emperor flow gets 32 TP, any other
						// Striker 16, a non-Striker in the Emperor flow 16, and anyone else 8.
						// Every branch adds one to GoalCount. Without the capability, defaults are
						// read and nothing is written back.
						if (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Striker")) {
							if (((entityiterator instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
									&& (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).Flow_Name.equals("Emperor")))) {
								{
									// Each update reads the current value and adds to it, then
									// writes it back inside ifPresent and syncs so the client copy
									// follows the server. A Striker at 10 TP in the Emperor flow
									// ends at 42.
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).TP + 32);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).GoalCount + 1);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).TP + 16);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).GoalCount + 1);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						} else {
							if (((entityiterator instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
									&& (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).Flow_Name.equals("Emperor")))) {
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).TP + 16);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).GoalCount + 1);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).TP + 8);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).GoalCount + 1);
									entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.GoalCount = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
					// This check is independent of the scorer check. An entity whose name matches
					// both the colliding entity's name and its Assist tag gets both rewards.
					if (entity.getPersistentData().m_128461_("Assist").equals(entityiterator.m_5446_().getString())) {
						if (((entityiterator instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
								&& (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).Flow_Name.equals("Emperor")))) {
							{
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).TP);
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TP = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						} else if (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Midfielder")) {
							{
								// A Midfielder assister gets 16 TP and one assist.
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).TP + 16);
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TP = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).Assists + 1);
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Assists = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						} else {
							{
								// An assister whose Position is anything but Midfielder, starting
								// at 20 TP and 3 assists, ends at 28 TP and 4 assists.
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).TP + 8);
								entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TP = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = (entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).Assists + 1);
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
