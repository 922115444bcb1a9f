// Part of the stand-in host: the link between the logical server and the client. What one side
// sends waits in the other side's queue until the host hands it over on that side's thread.
package standin;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Network {
	private static final Deque<Runnable> TO_SERVER = new ArrayDeque<>();
	private static final Deque<Runnable> TO_CLIENT = new ArrayDeque<>();
	static ServerPlayer player;

	/** The player connected from the client, who sends every message the server receives. */
	public static ServerPlayer serverPlayer() {
		return player;
	}

	public static synchronized void toServer(Runnable delivery) {
		TO_SERVER.add(delivery);
	}

	/** Queues for the client a message to the player, or to every player when he is null. */
	public static synchronized void toClient(ServerPlayer to, Runnable delivery) {
		// A message for any player other than the one connected client is dropped here, not
		// delivered.
		if (to == null || to == player)
			TO_CLIENT.add(delivery);
	}

	static synchronized Runnable nextForServer() {
		return TO_SERVER.poll();
	}

	static synchronized Runnable nextForClient() {
		return TO_CLIENT.poll();
	}

	public static void openScreenOnClient(MenuType<?> type, int id, Component title, FriendlyByteBuf data) {
		toClient(player, () -> {
			Minecraft minecraft = Minecraft.m_91087_();
			AbstractContainerMenu menu = type.create(id, minecraft.f_91074_.m_150109_(), data);
			minecraft.f_91074_.f_36096_ = menu;
			Screen screen = MenuScreens.create(menu, minecraft.f_91074_.m_150109_(), title);
			if (screen == null)
				Log.print("no screen is bound to menu " + type);
			else
				minecraft.m_91152_(screen);
		});
	}

	public static void closeScreenOnClient() {
		toClient(player, () -> {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.f_91074_.f_36096_ = minecraft.f_91074_.f_36095_;
			if (minecraft.f_91080_ != null)
				minecraft.m_91152_(null);
		});
	}

	public static void closeMenuOnServer() {
		toServer(() -> player.f_36096_ = player.f_36095_);
	}
}
