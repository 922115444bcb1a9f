/*
 * Toggles the SoccerMode flag in the player variables capability and syncs it. Players are told
 * the new state in chat.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ActivateSoccerModeOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the default object is read and the ifPresent writes do
		// nothing, so the flag never changes.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SoccerMode) {
			{
				boolean _setval = false;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoccerMode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message uses § formatting codes: bold, then red for OFF.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7lSoccer Mode: \u00A7c\u00A7lOFF")), false);
		} else {
			if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SoccerMode) {
				{
					boolean _setval = true;
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SoccerMode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The same bold prefix is used, then green for ON.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7lSoccer Mode: \u00A7a\u00A7lON")), false);
			}
		}
	}
}
