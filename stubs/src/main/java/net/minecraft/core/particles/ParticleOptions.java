// Stand-in for Minecraft 1.20.1's ParticleOptions, written from this mod's calls; not the real library.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
