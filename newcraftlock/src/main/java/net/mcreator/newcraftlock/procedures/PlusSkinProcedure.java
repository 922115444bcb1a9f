/*
 * Advances a player's stored SkinColorID by one step, wrapping back to 1 once it reaches 5, and
 * syncs the new value with the player variables.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class PlusSkinProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the read falls back to a default PlayerVariables, but the
		// later ifPresent then writes nothing, so the entity is left unchanged.
		if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).SkinColorID) < 5) {
			{
				double _setval = ((entity
						.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftlockModVariables.PlayerVariables()))
						.SkinColorID)
						+ 1;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkinColorID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).SkinColorID) >= 5) {
			{
				// Wraps around, so 5 or anything above it becomes 1, and repeated calls run 1, 2,
				// 3, 4, 5, 1.
				double _setval = 1;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkinColorID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
