// Stand-in for Minecraft 1.20.1's Connection, written from this mod's calls; not the real library.
// The server's end of a player's link. The stand-in's link encodes and decodes every message as a
// network link does, so it reports itself as an open link that is not in memory.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	public ServerPlayer player;

	public boolean m_129536_() {
		return true;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	public boolean m_129537_() {
		return false;
	}

	public boolean isMemoryConnection() {
		return m_129537_();
	}
}
