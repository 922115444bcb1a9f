package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True only when Country is exactly "Ukraine"; null entity gives false.
 */
public class CHeckUkraineProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The match is case-sensitive, so "ukraine" gives false. A missing capability is checked
		// against a fresh variables object.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Country.equals("Ukraine")) {
			return true;
		}
		return false;
	}
}
