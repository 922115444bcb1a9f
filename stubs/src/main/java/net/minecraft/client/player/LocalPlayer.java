// Stand-in for Minecraft 1.20.1's LocalPlayer, written from this mod's calls; not the real library.
// Where the player is, how he moves and what he holds come from the server, so the client's copy
// only ticks its effects.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import standin.Log;
import standin.Network;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Printed to the log here, not shown on screen.
		Log.print((actionBar ? "client action bar: " : "client chat: ") + message.getString());
	}

	/** Closes the screen here and tells the server to close its menu. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
		Network.closeMenuOnServer();
	}

	@Override
	protected void playerTick() {
		tickEffects();
	}
}
