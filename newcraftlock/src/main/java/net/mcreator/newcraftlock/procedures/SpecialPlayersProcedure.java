/*
 * Runs once per player tick, in the END phase, and compares the string from the player's m_5446_
 * against eight fixed names. A match sets the player capability's SpecialCard to true and sets
 * CardType to a value tied to that name, syncing after each write. Because the check repeats every
 * tick, any other change to these two fields for a listed player is overwritten in the next tick's
 * END phase.
 */
package net.mcreator.newcraftlock.procedures;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpecialPlayersProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires twice per tick, once with START and once with END; keeping only
		// END makes the grant run once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards null, which the private overload
	 * accepts because it never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Grants a special card of a fixed type to players with matching display names
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The eight names are distinct literals, so at most one branch matches per call even
		// though the branches are separate ifs rather than else-ifs. Each field is written through
		// ifPresent, so an entity without PLAYER_VARIABLES_CAPABILITY is skipped without error.
		if (entity.m_5446_().getString().equals("SpecialPlayerA")) {
			{
				boolean _setval = true;
				// Each write calls syncPlayerVariables, so a matching player is synced twice per
				// tick: once after SpecialCard and once after CardType.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Ballon";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_5446_().getString().equals("SpecialPlayerB")) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Players B and C both get CardType Freeze, D through H all get TOT, and only A
				// gets Ballon.
				String _setval = "Freeze";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_5446_().getString().equals("SpecialPlayerC")) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Freeze";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_5446_().getString().equals("SpecialPlayerD")) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "TOT";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_5446_().getString().equals("SpecialPlayerE")) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "TOT";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_5446_().getString().equals("SpecialPlayerF")) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "TOT";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_5446_().getString().equals("SpecialPlayerG")) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "TOT";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_5446_().getString().equals("SpecialPlayerH")) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialCard = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "TOT";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CardType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
