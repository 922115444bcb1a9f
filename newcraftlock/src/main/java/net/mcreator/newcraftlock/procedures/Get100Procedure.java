/*
 * Trades 100 of the entity's stored Cash for one gold coin. The balance is checked, reduced and
 * synced, and then the coin is handed over.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Get100Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check uses >=, so 100 becomes 0 and 350 becomes 250. Anything below 100 exits
		// without any change.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash >= 100) {
			double _setval = ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash) - 100;
			// The capability is updated and synced only when it is present on the entity.
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Cash = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.GOLD_COIN.get()).m_41777_();
				_setstack.m_41764_(1);
				// Any coin that cannot fit into the inventory is dropped near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
