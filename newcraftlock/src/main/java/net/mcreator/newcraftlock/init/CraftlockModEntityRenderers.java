/*
 * Client-only wiring that attaches a renderer factory to each of the nine entity types when Forge
 * asks for renderers. The RegistryObjects can be resolved here because the entity register has
 * already run.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.client.renderer.BallRenderer;
import net.mcreator.newcraftlock.client.renderer.DoubleGunRenderer;
import net.mcreator.newcraftlock.client.renderer.GoldenZoneRenderer;
import net.mcreator.newcraftlock.client.renderer.PlayerskinRenderer;
import net.mcreator.newcraftlock.client.renderer.SnakeRenderer;
import net.mcreator.newcraftlock.client.renderer.SwordScrewEntityRenderer;
import net.mcreator.newcraftlock.client.renderer.WebRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, which do not have the client renderer
 * classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CraftlockModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each constructor reference is the factory that Minecraft calls with a renderer context
		// when it builds that renderer.
		event.registerEntityRenderer(CraftlockModEntities.BALL.get(), BallRenderer::new);
		event.registerEntityRenderer(CraftlockModEntities.GOLDEN_ZONE.get(), GoldenZoneRenderer::new);
		event.registerEntityRenderer(CraftlockModEntities.SNAKE.get(), SnakeRenderer::new);
		event.registerEntityRenderer(CraftlockModEntities.SWORD_SCREW_ENTITY.get(), SwordScrewEntityRenderer::new);
		event.registerEntityRenderer(CraftlockModEntities.DOUBLE_GUN.get(), DoubleGunRenderer::new);
		event.registerEntityRenderer(CraftlockModEntities.PLAYERSKIN.get(), PlayerskinRenderer::new);
		event.registerEntityRenderer(CraftlockModEntities.WEB.get(), WebRenderer::new);
		// The two MISC types reuse the vanilla ThrownItemRenderer, which draws the item the entity
		// supplies, so those entity classes must implement ItemSupplier.
		event.registerEntityRenderer(CraftlockModEntities.COPY_TALENT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CraftlockModEntities.PLACE_SAE_CANETA.get(), ThrownItemRenderer::new);
	}
}
