/*
 * Rejects the pending offer by setting ClubeContratante to None and syncing, then calls m_6915_
 * when the entity is a player.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class REFUSEProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "None";
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ClubeContratante = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Entities that are not players only get the field reset.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
