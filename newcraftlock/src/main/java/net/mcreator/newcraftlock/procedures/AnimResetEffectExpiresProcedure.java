/*
 * Clears the player's animation state by writing "blank" into both the stored animation name and
 * the animating-player field of the player-variables capability.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class AnimResetEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "blank";
			// Entities without the capability are left unchanged, and each field write sends its
			// own sync.
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animStorage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "blank";
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animPlayer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
