/*
 * Decrements EyeID in the player-variables capability, wrapping from 1 or below up to 11, and
 * syncs the result.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class MinusEyeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: EyeID 3 becomes 2, while 1 or any lower value such as 0 becomes 11. A NaN fails
		// both comparisons and is left as it is.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).EyeID > 1) {
			{
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).EyeID - 1;
				// Without the capability, orElse feeds a default into the tests, but ifPresent
				// skips the write.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EyeID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).EyeID <= 1) {
			{
				double _setval = 11;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EyeID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
