/*
 * Sells the flow upgrade for 500 TP: when the player has at least 500 TP, FlowMax is set to 500
 * and TP is reduced by 500, and each change is synced separately.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class BuyFlowMasterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP >= 500) {
			{
				double _setval = 500;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMax = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// TP is read again after the FlowMax write; for example, 720 TP becomes 220, and a
				// balance of exactly 500 passes the check and ends at 0.
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP - 500;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
