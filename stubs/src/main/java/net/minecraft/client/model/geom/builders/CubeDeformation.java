// Stand-in for Minecraft 1.20.1's CubeDeformation, written from this mod's calls; not the real library.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	/**
	 * The grow amount is ignored here.
	 */
	public CubeDeformation(float grow) {
	}
}
