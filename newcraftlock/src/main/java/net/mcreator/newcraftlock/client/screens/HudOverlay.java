/*
 * Each frame, before the game draws its own HUD, writes the local player's skill, tackle, flow and
 * pass text at fixed offsets from the screen edges. Every string comes from a procedure called
 * with the player, except the last skill, whose procedure is given the player's level instead;
 * that line is drawn only when the Copycat check passes.
 */
package net.mcreator.newcraftlock.client.screens;

import net.mcreator.newcraftlock.procedures.CheckCopycatProcedure;
import net.mcreator.newcraftlock.procedures.ReturnCD1Procedure;
import net.mcreator.newcraftlock.procedures.ReturnCD2Procedure;
import net.mcreator.newcraftlock.procedures.ReturnCD3Procedure;
import net.mcreator.newcraftlock.procedures.ReturnFlowProcedure;
import net.mcreator.newcraftlock.procedures.ReturnLastSkillProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPassPlayerProcedure;
import net.mcreator.newcraftlock.procedures.ReturnTackleCDProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The HUD: each skill slot with its cooldown in seconds, the tackle cooldown, the flow mastery
 * (shown while META_VISION lasts), the pass target, and for a Copycat the last skill used.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class HudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// Returning early with no player means none of the procedures below ever receives null.
		if (entity == null)
			return;
		GuiGraphics graphics = event.getGuiGraphics();
		Font font = Minecraft.m_91087_().f_91062_;
		// Colour -1 has every bit set, so opaque white, with no shadow; the left column rows sit
		// 10 px apart, e.g. at height 240 they land at 192, 202, 212 and 222.
		graphics.m_280056_(font, ReturnCD1Procedure.execute(entity), 6, h - 48, -1, false);
		graphics.m_280056_(font, ReturnCD2Procedure.execute(entity), 6, h - 38, -1, false);
		graphics.m_280056_(font, ReturnCD3Procedure.execute(entity), 6, h - 28, -1, false);
		graphics.m_280056_(font, "Tackle: " + ReturnTackleCDProcedure.execute(entity), 6, h - 18, -1, false);
		// Anchored 20 px left of the centre, so longer text extends to the right of centre.
		graphics.m_280056_(font, ReturnFlowProcedure.execute(entity), w / 2 - 20, h - 60, -1, false);
		// The right-hand column starts 120 px from the edge, so longer text may run past the
		// window.
		graphics.m_280056_(font, ReturnPassPlayerProcedure.execute(entity), w - 120, h - 18, -1, false);
		if (CheckCopycatProcedure.execute(entity))
			graphics.m_280056_(font, ReturnLastSkillProcedure.execute(entity.m_9236_()), w - 120, h - 28, -1, false);
	}
}
