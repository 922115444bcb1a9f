/*
 * Returns whether the entity's Club is exactly "Shakhtar", compared case-sensitively; a null
 * entity gives false, and an entity without the capability is checked against a fresh
 * PlayerVariables.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ShakhtarProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Club
				.equals("Shakhtar")) {
			return true;
		}
		return false;
	}
}
