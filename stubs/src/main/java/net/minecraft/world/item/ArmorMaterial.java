// Stand-in for Minecraft 1.20.1's ArmorMaterial, written from this mod's calls; not the real library.
package net.minecraft.world.item;

public interface ArmorMaterial {
}
