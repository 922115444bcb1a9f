/*
 * Decrements SkinColorID in the player-variables capability and syncs the change. It wraps from 1
 * or below up to 5, so a whole-number value cycles 5, 4, 3, 2, 1, 5.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class MinusSkinProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SkinColorID > 1) {
			{
				// The new value is read again from the capability rather than reused from the
				// test. Example: 4 gives 3.
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SkinColorID - 1;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkinColorID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SkinColorID <= 1) {
			{
				// Any value at or below 1, such as 1 or 0, wraps to 5. A NaN matches neither
				// branch and stays as it is.
				double _setval = 5;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkinColorID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
