// Stand-in for Minecraft 1.20.1's DimensionDataStorage, written from this mod's calls; not the
// real library. A level's saved data, by name, kept in memory for as long as the world runs.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> loaded = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		// The load function is ignored; Minecraft uses it to read saved data from disk.
		return (T) loaded.computeIfAbsent(name, n -> create.get());
	}
}
