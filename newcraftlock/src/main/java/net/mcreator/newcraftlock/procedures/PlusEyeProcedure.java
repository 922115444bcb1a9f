/*
 * Steps the player's EyeID forward by one, wrapping back to 1 once it has reached 11, and syncs
 * the result.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class PlusEyeProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Below 11 the value rises by one, so 10 becomes 11; 11 or more resets to 1, giving a
		// cycle of 1 to 11. A value such as 0 climbs one step per call.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).EyeID < 11) {
			// The new value is worked out first because the lambda can only capture an effectively
			// final local.
			double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).EyeID + 1;
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EyeID = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).EyeID >= 11) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EyeID = 1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
