/*
 * Trades 10000 of the entity's stored Cash for one emerald coin. It does nothing unless the entity
 * is present and has at least that much Cash.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Get10000Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A balance of exactly 10000 passes and leaves 0. A balance of 10250 becomes 250. A
		// balance of 9999 skips the whole exchange.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash >= 10000) {
			double _setval = ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash) - 10000;
			// The reduced balance is written and synced only when the capability is actually
			// attached to the entity.
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Cash = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.EMERALD_COIN.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer puts the coin into the inventory and drops anything that does
				// not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
