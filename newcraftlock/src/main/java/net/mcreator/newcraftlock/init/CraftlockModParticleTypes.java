/*
 * Declares twelve simple particle types in the craftlock namespace through one deferred register.
 * Each field holds a RegistryObject whose supplier builds the type only when the registry event
 * fires. The fields are therefore handles that are filled later, not the types themselves, and the
 * client provider registration looks them up with get().
 */
package net.mcreator.newcraftlock.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftlockModParticleTypes {
	/**
	 * Every entry exists only after REGISTRY has been attached to the mod event bus. Calling get()
	 * on a field before the registry event has run throws.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "craftlock");
	/**
	 * The constructor flag is the type's override-limiter setting. False keeps the client's normal
	 * distance and particle-setting limits for this type.
	 */
	public static final RegistryObject<SimpleParticleType> SAE_NUMBERS = REGISTRY.register("sae_numbers", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KING_PARTICLE = REGISTRY.register("king_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLUE_NUMBERS = REGISTRY.register("blue_numbers", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PUZZLE = REGISTRY.register("puzzle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PRESSURE = REGISTRY.register("pressure", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLUE_PETAL = REGISTRY.register("blue_petal", () -> new SimpleParticleType(false));
	/**
	 * LION and COPY_PARTICLE are the only types that pass true, so they are shown even where the
	 * client would otherwise cull them.
	 */
	public static final RegistryObject<SimpleParticleType> LION = REGISTRY.register("lion", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> COPY_PARTICLE = REGISTRY.register("copy_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CROWN_PARTICLE = REGISTRY.register("crown_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHAPES = REGISTRY.register("shapes", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GODSPEEDPARTICLE = REGISTRY.register("godspeedparticle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CARDS_PARTICLE = REGISTRY.register("cards_particle", () -> new SimpleParticleType(false));
}
