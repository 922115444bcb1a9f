/*
 * Each frame, before the game draws its own HUD, paints the defence texture over the whole
 * GUI-scaled window when the procedure returns true for the local player.
 */
package net.mcreator.newcraftlock.client.screens;

import net.mcreator.newcraftlock.procedures.DefenseMCDisplayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The defence view of the meta vision, while META_VISION is at level 2.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class DefenseMCOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Null when no world is loaded; it reaches the procedure unchecked.
		Player entity = Minecraft.m_91087_().f_91074_;
		// Texture size equals screen size, so one copy of the image is stretched over the window.
		if (DefenseMCDisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("craftlock:textures/screens/defense_meta_vision.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
