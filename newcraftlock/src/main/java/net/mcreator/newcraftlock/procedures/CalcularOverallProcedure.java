/*
 * On every player tick's END phase this recomputes the player's Overall rating from the stats that
 * match their Position string, then sets CardType to a tier from that Overall unless SpecialCard
 * is set, and finally runs a command that sets base movement speed from PAC. Each read uses
 * orElse(new PlayerVariables()), so a player without the capability reads default values, while
 * each write goes through ifPresent and is then dropped. Every write is followed by
 * syncPlayerVariables, so all of this work, including the command, repeats on each tick.
 */
package net.mcreator.newcraftlock.procedures;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CalcularOverallProcedure {
	/**
	 * PlayerTickEvent is posted in both START and END phases, so the phase check limits the
	 * recalculation to once per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private overload
	 * accepts.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Position is matched with case-sensitive equals against four fixed names. Any other value
		// leaves Overall at whatever it held before, and the tier step below still runs on that
		// older value.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Striker")) {
			// Averages five stats and rounds the result before storing it as a double. For
			// example, stats summing to 380 give 380 / 5 = 76.
			double _setval = Math.round(
					((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAC
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DRI
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SHO
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)
					/ 5);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Overall = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Midfielder")) {
			// Midfielder uses the same five stats and the same divisor as Striker, so both
			// positions always get the same Overall for the same stats.
			double _setval = Math.round(
					((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAC
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DRI
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SHO
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)
					/ 5);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Overall = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Defender")) {
			// Defender swaps SHO for DEF and keeps the other four stats of the outfield formula.
			double _setval = Math.round(
					((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAC
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DRI
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)
					/ 5);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Overall = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Goalkeeper")) {
			// Goalkeeper averages only three stats, so the divisor is 3. For example, DEF 60, PAS
			// 70 and PHY 80 give 210 / 3 = 70.
			double _setval = Math.round(
					((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS
							+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)
					/ 3);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Overall = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs after the Overall write above, so it tiers the value just computed. A true
		// SpecialCard leaves CardType untouched.
		if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SpecialCard) {
			// The thresholds are inclusive and checked from high to low. Because Overall is
			// rounded, 80 gives Gold, 79 gives Silver and 59 gives Bronze.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Overall >= 80) {
				String _setval = "Gold";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Overall >= 60) {
				String _setval = "Silver";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				String _setval = "Bronze";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Base movement speed follows the pace stat
		{
			Entity _ent = entity;
			// The command is only dispatched when the level's m_5776_ is false and m_20194_
			// returns a non-null object, whose command dispatcher is then used.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The command source is placed at the entity with permission level 4. The
				// MOVIMENTO placeholder is replaced by the text of PAC / 500, so the base speed
				// scales linearly with PAC.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.movement_speed base set MOVIMENTO").replace("MOVIMENTO",
								"" + (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAC / 500));
			}
		}
	}
}
