/*
 * Trades 1000 of the entity's stored Cash for one diamond coin. It does nothing when the entity is
 * null or its Cash is below 1000.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Get1000Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The comparison is inclusive. 1000 becomes 0, 1500 becomes 500, and 999 leaves both the
		// balance and the inventory untouched.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash >= 1000) {
			double _setval = ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash) - 1000;
			// The write and the sync happen only inside ifPresent, so they run only when the
			// player variables capability exists.
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Cash = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DIAMOND_COIN.get()).m_41777_();
				_setstack.m_41764_(1);
				// The coin goes to the inventory, or it is dropped beside the player if there is
				// no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
