/*
 * Returns true only when KnowsFlow is false, read from the capability or from the fallback
 * PlayerVariables. A set KnowsFlow or a null entity gives false.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnHasFlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).KnowsFlow) {
			return true;
		}
		return false;
	}
}
