// Stand-in for Forge's NetworkHooks, written from this mod's calls; not the real library.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import standin.Network;

public class NetworkHooks {
	/**
	 * Opens the menu on the server and sends the client what it needs to open its own copy and
	 * the screen bound to it: the menu's type and id, its title and the position.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Unlike Forge, a menu already open is not closed first.
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Network.openScreenOnClient(menu.m_6772_(), id, provider.m_5446_(), data);
	}
}
