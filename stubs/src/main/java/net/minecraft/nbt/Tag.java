// Stand-in for Minecraft 1.20.1's NBT tag type, written from this mod's calls; not the real library.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
