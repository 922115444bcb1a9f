/*
 * Stores "King" as the entity's KickEffect and syncs it, then, for a player, closes the screen and
 * removes one weapon tablet.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SelectKingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String tring = "King";
		// Without the capability this write is skipped silently, but the later steps still run.
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.KickEffect = tring;
			capability.syncPlayerVariables(entity);
		});
		// close the open screen
		if (entity instanceof Player _player)
			_player.m_6915_();
		// take one weapon tablet out of the inventory
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(CraftlockModItems.WEAPON_TABLET.get());
			ItemStack _setstack2 = _setstack;
			// Matching compares item types only, so tags or stack size never stop a removal; the 1
			// caps how many are taken.
			_player.m_150109_().m_36022_(stackInSlot -> _setstack2.m_41720_() == stackInSlot.m_41720_(), 1,
					_player.f_36095_.m_39730_());
		}
	}
}
