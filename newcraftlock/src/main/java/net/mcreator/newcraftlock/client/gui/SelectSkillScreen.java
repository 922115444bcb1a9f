/*
 * Shows a skill slot picker over SelectSkillMenu with three 16 by 16 image buttons. Each sends
 * index 0, 1 or 2 in a SelectSkillButtonMessage to the server and runs handleButtonAction locally
 * with the same values. Next to each button, m_280003_ draws the text returned by
 * ReturnSkill1/2/3Procedure for the player. It also draws a current skill line and a cooldown line
 * from ReturnSkillAtualProcedure and ReturnCDProcedure. These procedures are called on every label
 * draw, so the text follows the player's state without the screen keeping a copy, and the buttons
 * are stored in the static guistate map shared with SelectSkillMenu.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.SelectSkillButtonMessage;
import net.mcreator.newcraftlock.procedures.ReturnCDProcedure;
import net.mcreator.newcraftlock.procedures.ReturnSkill1Procedure;
import net.mcreator.newcraftlock.procedures.ReturnSkill2Procedure;
import net.mcreator.newcraftlock.procedures.ReturnSkill3Procedure;
import net.mcreator.newcraftlock.procedures.ReturnSkillAtualProcedure;
import net.mcreator.newcraftlock.world.inventory.SelectSkillMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SelectSkillScreen extends AbstractContainerScreen<SelectSkillMenu> {
	private static final HashMap<String, Object> guistate = SelectSkillMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * This is the player taken from the container. Every procedure call in m_280003_ and every
	 * local button action uses it.
	 */
	private final Player entity;

	public SelectSkillScreen(SelectSkillMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/select_skill.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.select_skill.label_select_weapon_slot"), 39, 5, -16777063, false);
		// Each skill line starts just right of its button, 3 pixels below the button's top. Button
		// one covers x 6 to 22 at y 43, so its text starts at (24, 46); the same +3 holds for
		// 79/82 and 115/118.
		guiGraphics.m_280056_(this.f_96547_, ReturnSkill1Procedure.execute(entity), 24, 46, -16777063, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnSkill2Procedure.execute(entity), 24, 82, -16777063, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnSkill3Procedure.execute(entity), 25, 118, -16777063, false);
		// The current skill line at y 149 sits below the cooldown line at y 137 even though it is
		// drawn first. Both start at x 7, below the third button row.
		guiGraphics.m_280056_(this.f_96547_, ReturnSkillAtualProcedure.execute(entity), 7, 149, -16777012, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnCDProcedure.execute(entity), 7, 137, -16777012, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 32 texture with a vertical step of 16 holds two stacked 16-pixel states, and the
		// lower one is used while hovered. Index 0 is button one, 1 is two and 2 is three,
		// matching top-to-bottom order.
		imagebutton_one = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_one.png"), 16,
				32, e -> {
					// The server message goes first, then the same action runs locally with
					// identical arguments.
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectSkillButtonMessage(0, x, y, z));
					SelectSkillButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key "button:imagebutton_one" in the shared static map is overwritten whenever
		// m_7856_ runs again.
		guistate.put("button:imagebutton_one", imagebutton_one);
		this.m_142416_(imagebutton_one);
		imagebutton_two = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 79, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_two.png"), 16,
				32, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectSkillButtonMessage(1, x, y, z));
					SelectSkillButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_two", imagebutton_two);
		this.m_142416_(imagebutton_two);
		imagebutton_three = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 115, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_three.png"),
				16, 32, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectSkillButtonMessage(2, x, y, z));
					SelectSkillButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_three", imagebutton_three);
		this.m_142416_(imagebutton_three);
	}

	/**
	 * These stay null until m_7856_ runs.
	 */
	ImageButton imagebutton_one;
	ImageButton imagebutton_two;
	ImageButton imagebutton_three;
}
