/*
 * Builds the salary label text from the player's SalarioProposto, reading a default
 * PlayerVariables if the capability is missing.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class PretencaoSalarialProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty label.
		if (entity == null)
			return "";
		return "Salary: E$" + ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SalarioProposto);
	}
}
