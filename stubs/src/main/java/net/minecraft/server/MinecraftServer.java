// Stand-in for Minecraft 1.20.1's MinecraftServer, written from this mod's calls; not the real library.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerConnectionListener connections = new ServerConnectionListener();
	private final PlayerList playerList = new PlayerList();
	/**
	 * One level only; Minecraft's server keeps a level for each dimension, the overworld included.
	 */
	private final ServerLevel level = new ServerLevel(this);

	public Commands m_129892_() {
		return commands;
	}

	public ServerConnectionListener m_129919_() {
		return connections;
	}

	public ServerConnectionListener getConnection() {
		return m_129919_();
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel m_129783_() {
		return level;
	}
}
