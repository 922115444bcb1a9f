// Stand-in for Minecraft 1.20.1's EntityAnchorArgument, written from this mod's calls; not the real library.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
