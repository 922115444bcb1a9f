/*
 * Steps the player's HairID forward by one, wrapping back to 1 once it has reached 10, and syncs
 * the result.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class PlusHairProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Below 10 the value rises by one, so 9 becomes 10; 10 or more resets to 1, giving a cycle
		// of 1 to 10. A value such as 0 climbs one step per call.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).HairID < 10) {
			// The new value is worked out first because the lambda can only capture an effectively
			// final local.
			double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).HairID + 1;
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairID = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).HairID >= 10) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairID = 1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
