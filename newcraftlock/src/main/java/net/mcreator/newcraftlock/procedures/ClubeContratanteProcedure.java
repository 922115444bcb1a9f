package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ClubeContratanteProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing capability uses a default instance's field.
		return ("Club: " + (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).ClubeContratante);
	}
}
