// Stand-in for Minecraft 1.20.1's SavedData, written from this mod's calls; not the real library.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** Marks the data for saving; the stand-in's world keeps its data in memory only. */
	public void m_77762_() {
	}
}
