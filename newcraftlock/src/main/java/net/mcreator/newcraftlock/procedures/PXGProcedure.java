/*
 * Returns true only when the entity's Club variable equals "PXG". A null entity gives false, and a
 * missing capability is checked against default variables.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class PXGProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Club.equals("PXG")) {
			return true;
		} else {
			return false;
		}
	}
}
