// Stand-in for Forge's PlayMessages, written from this mod's calls; not the real library.
package net.minecraftforge.network;

public class PlayMessages {
	/** What the server sends a client so that it makes its copy of an entity. */
	public static class SpawnEntity {
	}
}
