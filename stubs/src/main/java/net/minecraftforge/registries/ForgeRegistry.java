// Stand-in for Forge's registry, written from this mod's calls; not the real library. Entries by
// id and ids by entry; a registry may also know entries of the engine's own that no mod registers.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	public final ResourceKey<?> key;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();
	private final Function<ResourceLocation, V> engine;

	public ForgeRegistry(String name, Function<ResourceLocation, V> engine) {
		this.key = new ResourceKey<>(new ResourceLocation(name));
		this.engine = engine;
	}

	public void register(ResourceLocation id, V value) {
		byId.put(id, value);
		ids.put(value, id);
	}

	@Override
	public V getValue(ResourceLocation id) {
		V value = byId.get(id);
		return value != null || !id.m_135827_().equals("minecraft") ? value : engine.apply(id);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return ids.get(value);
	}

	@Override
	public Collection<ResourceLocation> getKeys() {
		// Only entries registered here; Forge's also lists the engine's own.
		return byId.keySet();
	}
}
