/*
 * Reports whether the entity's Club value is exactly "Re Al", falling back to default
 * PlayerVariables when the capability is missing.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReAlProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The match is exact and case-sensitive.
		if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Club).equals("Re Al")) {
			return true;
		} else {
			return false;
		}
	}
}
