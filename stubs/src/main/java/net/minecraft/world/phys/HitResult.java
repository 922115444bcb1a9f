// Stand-in for Minecraft 1.20.1's HitResult, written from this mod's calls; not the real library.
package net.minecraft.world.phys;

public abstract class HitResult {
}
