/*
 * Reports whether the entity's Club is exactly "Bastard"; a null entity gives false, and a missing
 * capability falls back to a default PlayerVariables.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class BastardProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Club.equals("Bastard")) {
			return true;
		}
		return false;
	}
}
