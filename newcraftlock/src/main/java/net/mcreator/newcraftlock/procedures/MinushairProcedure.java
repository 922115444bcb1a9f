/*
 * Steps the player's HairID capability value down by one, wrapping back to 10 below 1, and syncs
 * after each write.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class MinushairProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Above 1 the value is decremented, so 3 becomes 2 and 12 becomes 11. At 1 or below,
		// including 0 or a negative value, it resets to 10, so repeated calls cycle 10 down to 1.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).HairID > 1) {
			{
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).HairID - 1;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).HairID <= 1) {
			{
				double _setval = 10;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
