/*
 * Sets the entity's Country capability field to "England" and syncs it; a null entity, or one
 * without the capability, is left unchanged.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class SelectEnglandProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "England";
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Country = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
