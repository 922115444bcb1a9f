/*
 * Returns true only when the entity's Club equals "Barcha" exactly; a null entity gives false, and
 * an entity without the capability is judged by a default PlayerVariables.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class BarchaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Club.equals("Barcha")) {
			return true;
		}
		return false;
	}
}
