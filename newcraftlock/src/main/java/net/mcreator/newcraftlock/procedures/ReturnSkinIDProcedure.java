/*
 * Gives the entity's SkinColorID player variable as rounded text, or an empty string for a null
 * entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSkinIDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounding drops the fraction, so a stored 3.0 prints as 3 rather than 3.0.
		return "" + (Math.round(((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SkinColorID)));
	}
}
