/*
 * Sets the entity's Country player variable to "Portugal" and syncs it; a null entity or one
 * lacking the player-variables capability is left unchanged.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class SelectPORTUGALProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String sttring = "Portugal";
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Country = sttring;
			capability.syncPlayerVariables(entity);
		});
	}
}
