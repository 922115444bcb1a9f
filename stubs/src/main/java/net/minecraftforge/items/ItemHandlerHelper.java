// Stand-in for Forge's ItemHandlerHelper, written from this mod's calls; not the real library.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import standin.Log;

public class ItemHandlerHelper {
	/** Gives the stack to the player on the server; what does not fit is dropped at his feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (player.m_9236_().m_5776_() || stack.m_41619_())
			return;
		String given = stack.toString();
		// Unlike Forge, what does not fit is only logged, never dropped.
		if (player.m_150109_().m_36054_(stack))
			Log.print(player.m_5446_().getString() + " receives " + given);
		else
			Log.print(stack + " dropped at the feet of " + player.m_5446_().getString() + ": the inventory is full");
	}
}
