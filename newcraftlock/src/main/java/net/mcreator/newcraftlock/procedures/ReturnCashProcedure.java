/*
 * Returns "Cash: " plus the Cash value rounded to a long with Math.round, so 12.5 shows as 13 and
 * 12.4 as 12.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCashProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Cash: " + (Math.round((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash));
	}
}
