/*
 * Computes an overall rating as the rounded average of the stats that count for the entity's
 * Position, and returns it as text. Striker and Midfielder average PAC, DRI, PAS, SHO and PHY.
 * Defender averages PAC, DRI, PAS, DEF and PHY, and Goalkeeper averages DEF, PAS and PHY. Every
 * stat read repeats the capability lookup, falling back to a fresh PlayerVariables when the
 * capability is absent.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnOVERALLProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Position must match exactly, including case, and each failed test repeats the lookup
		// before the next branch is checked.
		if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Striker")) {
			// With the reset values PAC 50, SHO 20, PAS 20, DRI 20 and PHY 10 the sum is 120, and
			// 120/5 gives "24".
			return "" + (Math.round(((((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAC)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DRI)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SHO)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)) / 5d)));
		} else if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Midfielder")) {
			// Uses the same five stats and divisor as Striker, so both positions get the same
			// rating for the same stats.
			return "" + (Math.round(((((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAC)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DRI)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SHO)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)) / 5d)));
		} else if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Defender")) {
			// DEF replaces SHO here. With the reset values, 50+20+20+20+10 = 120, which again
			// averages to 24.
			return "" + (Math.round(((((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAC)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DRI)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF)
					+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)) / 5d)));
		} else if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position).equals("Goalkeeper")) {
			// Dividing by 3d keeps the division in floating point: DEF 20, PAS 20 and PHY 10 sum
			// to 50, and 50/3 = 16.67 rounds to "17".
			return ""
					+ (Math.round(((((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF)
							+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PAS)
							+ ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY)) / 3d)));
		} else {
			// Any other Position, including an empty one, returns the literal "ERRO" instead of a
			// number.
			return "ERRO";
		}
	}
}
