// Stand-in for Minecraft 1.20.1's ServerPlayer, written from this mod's calls; not the real library.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import standin.Log;
import standin.Network;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_;
	public final ServerGamePacketListenerImpl connection;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		Connection link = new Connection();
		link.player = this;
		this.f_8906_ = this.connection = new ServerGamePacketListenerImpl(link, this);
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Another player's messages are shown with his name: he has no screen here.
		Log.print((actionBar ? "action bar" : "chat") + (this == Network.serverPlayer() ? "" : " to " + m_5446_().getString()) + ": " + message.getString());
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		if (this == Network.serverPlayer())
			Network.closeScreenOnClient();
	}
}
