// Stand-in for Minecraft 1.20.1's Direction, written from this mod's calls; not the real library.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/** The horizontal direction a yaw in degrees faces: 0 is south, 90 west, 180 north, 270 east. */
	public static Direction fromYaw(double yaw) {
		int quarter = (int) Math.floor(((yaw % 360 + 360) % 360) / 90.0 + 0.5) & 3;
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[quarter];
	}
}
