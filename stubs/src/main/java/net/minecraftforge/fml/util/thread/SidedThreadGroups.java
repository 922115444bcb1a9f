// Stand-in for Forge's SidedThreadGroups, written from this mod's calls; not the real library.
package net.minecraftforge.fml.util.thread;

public class SidedThreadGroups {
	/** The group of the threads the logical server runs on. */
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
