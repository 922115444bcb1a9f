// Stand-in for Minecraft 1.20.1's Registry type, written from this mod's calls; not the real library.
package net.minecraft.core;

public interface Registry<T> {
}
