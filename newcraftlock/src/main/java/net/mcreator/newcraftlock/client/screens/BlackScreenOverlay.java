/*
 * Each frame, before the game draws its own HUD, paints the black texture over the whole
 * GUI-scaled window when the procedure returns true for the local player.
 */
package net.mcreator.newcraftlock.client.screens;

import net.mcreator.newcraftlock.procedures.BlackScreenDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The screen goes black while the player's ScreenColor is 1.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class BlackScreenOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Null when no world is loaded; it reaches the procedure unchecked.
		Player entity = Minecraft.m_91087_().f_91074_;
		// Texture size equals screen size, so one copy of the image is stretched over the window.
		if (BlackScreenDisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("craftlock:textures/screens/black_screen.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
