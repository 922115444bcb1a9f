/*
 * Returns "Flow: " followed by the Flow_Name string exactly as stored. An entity without the
 * capability reads the value from a fresh PlayerVariables instead.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnFlowNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Flow: " + ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name);
	}
}
