/*
 * Builds labelled text for the entity's TP player variable rounded to a whole number, or empty for
 * null.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnTPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// After rounding, a stored 12.0 shows as 12 after the label.
		return "Traing Points: "
				+ (Math.round(((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP)));
	}
}
