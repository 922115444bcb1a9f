/*
 * Maps the entity's Position string to a two-letter code: Striker gives ST, Midfielder MF,
 * Defender DF and Goalkeeper GK, and any other value gives NONE.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCardPositionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Comparison is exact and case-sensitive, so "striker" falls through to NONE. The
		// capability is looked up again for each branch tested, up to four times.
		if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Striker")) {
			return "ST";
		} else if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Midfielder")) {
			return "MF";
		} else if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Defender")) {
			return "DF";
		} else if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Goalkeeper")) {
			return "GK";
		} else {
			return "NONE";
		}
	}
}
