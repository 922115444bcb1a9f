/*
 * Formats the entity's Potential player variable as a labelled whole number, or returns an empty
 * string for a null entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnPotentialProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round turns a stored 7.6 into 8, so the text reads Potential: 8.
		return "Potential: "
				+ (Math.round(((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Potential)));
	}
}
