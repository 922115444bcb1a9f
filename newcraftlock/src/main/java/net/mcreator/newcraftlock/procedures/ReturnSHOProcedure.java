/*
 * Returns the entity's SHO player variable, rounded and without a label, or an empty string for a
 * null entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSHOProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Concatenating with an empty string turns the rounded number into text.
		return "" + (Math.round(((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SHO)));
	}
}
