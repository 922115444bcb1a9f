/*
 * Shows a position picker over SelectPositionGUIMenu, with four text buttons (striker, gk,
 * defender and mid field) bound to indices 0 to 3. A click sends a SelectPositionGUIButtonMessage
 * with the index and the menu's x, y, z to the server, then runs handleButtonAction locally with
 * the same values. To the right of each button is a hover area that shows a translated tooltip for
 * that position; m_88315_ checks these areas on every frame. The buttons are also stored in the
 * static guistate map shared with SelectPositionGUIMenu.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.SelectPositionGUIButtonMessage;
import net.mcreator.newcraftlock.world.inventory.SelectPositionGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SelectPositionGUIScreen extends AbstractContainerScreen<SelectPositionGUIMenu> {
	/**
	 * This map is shared and static. Each run of m_7856_ replaces the four "button:" entries with
	 * the newly built buttons.
	 */
	private static final HashMap<String, Object> guistate = SelectPositionGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public SelectPositionGUIScreen(SelectPositionGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// 176 by 166 is both the panel size and the size at which m_7286_ draws
		// select_position_gui.png.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/select_position_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover areas use strict comparisons, so x must be 61 to 164 past f_97735_ and, for this
		// first row, y 27 to 43; a pointer exactly on an edge shows nothing. The tooltip is drawn
		// after super and m_280072_, so it comes last in the frame.
		if (mouseX > this.f_97735_ + 60 && mouseX < this.f_97735_ + 165 && mouseY > this.f_97736_ + 26 && mouseY < this.f_97736_ + 44)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craftlock.select_position_gui.tooltip_can_use_any_offensive_skill_ca"), mouseX, mouseY);
		// The four rows (26-44, 61-81, 97-117, 133-153) do not overlap, so at most one tooltip is
		// drawn per frame. Each row lines up with the button built at the same y in m_7856_; for
		// example, the gk button sits at y 61 and this area starts at 61.
		if (mouseX > this.f_97735_ + 60 && mouseX < this.f_97735_ + 165 && mouseY > this.f_97736_ + 61 && mouseY < this.f_97736_ + 81)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.craftlock.select_position_gui.tooltip_as_a_goalkeeper_you_can_use_all"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 60 && mouseX < this.f_97735_ + 165 && mouseY > this.f_97736_ + 97 && mouseY < this.f_97736_ + 117)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.craftlock.select_position_gui.tooltip_as_a_defender_you_can_use_defen"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 60 && mouseX < this.f_97735_ + 165 && mouseY > this.f_97736_ + 133 && mouseY < this.f_97736_ + 153)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.craftlock.select_position_gui.tooltip_as_a_midfield_you_can_use_all_su"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only one texture is drawn here, at the panel origin and at its full 176 by 166 size.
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
		// The label position (31, 6) is passed without f_97735_ or f_97736_, unlike the buttons
		// placed in m_7856_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.select_position_gui.label_select_your_position"), 31, 6, -13434727, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Striker is index 0 and is 49 wide, while the other three are 50. All four are 20 tall at
		// x 6, so they end at 55 or 56, left of the hover areas that start after 60.
		button_striker = Button.m_253074_(Component.m_237115_("gui.craftlock.select_position_gui.button_striker"), e -> {
			// The server message is sent first, then the same action runs on the client with the
			// same index and coordinates.
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectPositionGUIButtonMessage(0, x, y, z));
			SelectPositionGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 25, 49, 20).m_253136_();
		guistate.put("button:button_striker", button_striker);
		this.m_142416_(button_striker);
		button_gk = Button.m_253074_(Component.m_237115_("gui.craftlock.select_position_gui.button_gk"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectPositionGUIButtonMessage(1, x, y, z));
			SelectPositionGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 61, 50, 20).m_253136_();
		guistate.put("button:button_gk", button_gk);
		this.m_142416_(button_gk);
		button_defender = Button.m_253074_(Component.m_237115_("gui.craftlock.select_position_gui.button_defender"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectPositionGUIButtonMessage(2, x, y, z));
			SelectPositionGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 97, 50, 20).m_253136_();
		guistate.put("button:button_defender", button_defender);
		this.m_142416_(button_defender);
		button_mid_field = Button.m_253074_(Component.m_237115_("gui.craftlock.select_position_gui.button_mid_field"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectPositionGUIButtonMessage(3, x, y, z));
			SelectPositionGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 133, 50, 20).m_253136_();
		guistate.put("button:button_mid_field", button_mid_field);
		this.m_142416_(button_mid_field);
	}

	/**
	 * These stay null until m_7856_ runs.
	 */
	Button button_striker;
	Button button_gk;
	Button button_defender;
	Button button_mid_field;
}
