/*
 * Spends TP on the flow. It reads the player variables capability, checks the balance, then writes
 * KnowsFlow and the reduced TP in two separate synced updates.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Buys the flow: 100 TP, and the player knows the flow; nothing happens below 100 TP.
 */
public class BuyFlowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a fresh default PlayerVariables when the capability is absent,
		// and ifPresent then writes nothing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP >= 100) {
			{
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KnowsFlow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// TP is read again after the first write; with TP 130 this stores 30.
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP - 100;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
