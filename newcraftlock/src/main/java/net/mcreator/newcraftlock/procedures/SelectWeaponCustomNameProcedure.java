/*
 * Copies the text of the "text:cw" edit box into the CustomWeapon player variable and syncs it,
 * then closes the screen and, on the server side for a player, echoes the stored name back in
 * chat.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.HashMap;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SelectWeaponCustomNameProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String customWeapon = "";
		// When the GUI state has no such box the name becomes an empty string, and that empty name
		// is still stored.
		customWeapon = (guistate.containsKey("text:cw") ? ((EditBox) guistate.get("text:cw")).m_94155_() : "");
		String _setval = customWeapon;
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CustomWeapon = _setval;
			capability.syncPlayerVariables(entity);
		});
		// close the open screen
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (entity instanceof Player _player) {
			// The name is read back from the capability rather than the local value; without the
			// capability a fresh PlayerVariables supplies its default instead.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("The Name Of Your Weapon Is: "
						+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftlockModVariables.PlayerVariables())).CustomWeapon), (false));
		}
	}
}
