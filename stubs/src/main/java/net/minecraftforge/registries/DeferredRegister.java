// Stand-in for Forge's DeferredRegister, written from this mod's calls; not the real library.
// Entries are made from their suppliers when their registry's RegisterEvent reaches the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>((ForgeRegistry<T>) registry, modid);
	}

	@SuppressWarnings("unchecked")
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			if (((ForgeRegistry<?>) registry).key.m_135782_().equals(key.m_135782_()))
				return new DeferredRegister<>((ForgeRegistry<T>) registry, modid);
		// Forge accepts the key of any registry here; this stub throws for one outside
		// ForgeRegistries.ALL.
		throw new IllegalArgumentException("No registry " + key);
	}

	/**
	 * A repeated name becomes a second entry here, where Forge throws on a duplicate name.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.registry() == registry)
				entries.forEach(this::make);
		});
	}

	@SuppressWarnings("unchecked")
	private <I extends T> void make(RegistryObject<I> object, Supplier<? extends T> supplier) {
		I value = (I) supplier.get();
		if (value instanceof ParticleType<?> particle)
			particle.name = object.getId().toString();
		registry.register(object.getId(), value);
		object.value = value;
	}
}
