// Stand-in for Minecraft 1.20.1's PlayerList, written from this mod's calls; not the real library.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.Log;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public void m_240416_(Component message, boolean actionBar) {
		// actionBar is ignored here.
		Log.print("chat to everyone: " + message.getString());
	}
}
