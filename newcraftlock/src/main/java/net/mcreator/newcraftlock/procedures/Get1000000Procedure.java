/*
 * Exchanges 1,000,000 Cash for one NETHERITE_COIN item when the entity holds at least that much
 * Cash. The balance is lowered and synced first, and only then is the coin given, and only if the
 * entity is a Player; below the threshold nothing changes.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Get1000000Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// At or above the price, e.g. Cash 1,250,000 becomes 250,000 and one coin is given; with
		// exactly 1,000,000 the balance becomes 0.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Cash >= 1000000) {
			{
				// The new balance is computed from a fresh read and then written through
				// ifPresent, so an entity without the capability has no balance written.
				final double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftlockModVariables.PlayerVariables())).Cash - 1000000;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cash = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The deduction above happens for any entity with the capability; only a Player
			// receives the coin.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.NETHERITE_COIN.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper inserts the stack into the player's inventory and drops what does
				// not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
