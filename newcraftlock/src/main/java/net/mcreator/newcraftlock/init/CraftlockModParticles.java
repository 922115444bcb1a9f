/*
 * Connects each particle type declared in CraftlockModParticleTypes to the factory that turns
 * spawn requests into visible particles on the client. The handler runs once on the mod bus during
 * client resource setup, after the types are registered, so each get() returns a live type. It
 * passes the provider of the matching particle class, and that provider receives the sprite set
 * loaded for the type.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.client.particle.BlueNumbersParticle;
import net.mcreator.newcraftlock.client.particle.BluePetalParticle;
import net.mcreator.newcraftlock.client.particle.CardsParticleParticle;
import net.mcreator.newcraftlock.client.particle.CopyParticleParticle;
import net.mcreator.newcraftlock.client.particle.CrownParticleParticle;
import net.mcreator.newcraftlock.client.particle.GodspeedparticleParticle;
import net.mcreator.newcraftlock.client.particle.KingParticleParticle;
import net.mcreator.newcraftlock.client.particle.LionParticle;
import net.mcreator.newcraftlock.client.particle.PressureParticle;
import net.mcreator.newcraftlock.client.particle.PuzzleParticle;
import net.mcreator.newcraftlock.client.particle.SaeNumbersParticle;
import net.mcreator.newcraftlock.client.particle.ShapesParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only, because the particle classes use rendering code that a dedicated server does not
 * have.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CraftlockModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet loads sprites from the particle definition named after the type. All
		// twelve types are covered. A type left out would have no provider, so spawning it would
		// draw nothing.
		event.registerSpriteSet(CraftlockModParticleTypes.SAE_NUMBERS.get(), SaeNumbersParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.KING_PARTICLE.get(), KingParticleParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.BLUE_NUMBERS.get(), BlueNumbersParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.PUZZLE.get(), PuzzleParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.PRESSURE.get(), PressureParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.BLUE_PETAL.get(), BluePetalParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.LION.get(), LionParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.COPY_PARTICLE.get(), CopyParticleParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.CROWN_PARTICLE.get(), CrownParticleParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.SHAPES.get(), ShapesParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.GODSPEEDPARTICLE.get(), GodspeedparticleParticle::provider);
		event.registerSpriteSet(CraftlockModParticleTypes.CARDS_PARTICLE.get(), CardsParticleParticle::provider);
	}
}
