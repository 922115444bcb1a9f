/*
 * Returns true only when the entity's Club is exactly "Kiev" (case-sensitive); a null entity
 * yields false.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class KievProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Club.equals("Kiev")) {
			return true;
		}
		return false;
	}
}
