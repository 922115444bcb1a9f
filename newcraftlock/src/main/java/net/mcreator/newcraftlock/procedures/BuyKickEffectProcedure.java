/*
 * Trades TP for a weapon tablet. The balance is checked, the item is handed to the entity if it is
 * a Player, and then TP is lowered and synced.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Buys a new kick effect: 50 TP for a weapon tablet; nothing happens below 50 TP.
 */
public class BuyKickEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With TP exactly 50 the purchase goes through and leaves 0; with TP 49 nothing happens.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP >= 50) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.WEAPON_TABLET.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer drops near the player whatever the inventory cannot
				// take.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The subtraction reads TP afresh; for TP 75 it stores 25.
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP - 50;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
