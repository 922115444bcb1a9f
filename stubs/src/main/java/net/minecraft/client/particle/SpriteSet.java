// Stand-in for Minecraft 1.20.1's SpriteSet, written from this mod's calls; not the real library.
package net.minecraft.client.particle;

public interface SpriteSet {
}
