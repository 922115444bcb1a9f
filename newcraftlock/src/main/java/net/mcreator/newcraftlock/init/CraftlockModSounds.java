/*
 * Registers eight sound events in the craftlock namespace through a deferred register. Each
 * supplier builds its event when the registry fires, and the fields give access to the events
 * through get().
 */
package net.mcreator.newcraftlock.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftlockModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "craftlock");
	/**
	 * The SoundEvent is built from a ResourceLocation whose path repeats the registry name. That
	 * key must match an entry of the same name in the namespace's sounds.json for a file to play.
	 */
	public static final RegistryObject<SoundEvent> DRIBBLE = REGISTRY.register("dribble", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "dribble")));
	/**
	 * Hyphens are allowed in resource paths, so super-explosion is a valid key both as the
	 * registry name and in the ResourceLocation.
	 */
	public static final RegistryObject<SoundEvent> SUPER_EXPLOSION = REGISTRY.register("super-explosion", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "super-explosion")));
	public static final RegistryObject<SoundEvent> KICK = REGISTRY.register("kick", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "kick")));
	public static final RegistryObject<SoundEvent> DASH = REGISTRY.register("dash", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "dash")));
	public static final RegistryObject<SoundEvent> DIRECTSHOT = REGISTRY.register("directshot", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "directshot")));
	public static final RegistryObject<SoundEvent> ROAR = REGISTRY.register("roar", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "roar")));
	public static final RegistryObject<SoundEvent> APITO = REGISTRY.register("apito", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "apito")));
	public static final RegistryObject<SoundEvent> SPARK = REGISTRY.register("spark", () -> SoundEvent.m_262824_(new ResourceLocation("craftlock", "spark")));
}
