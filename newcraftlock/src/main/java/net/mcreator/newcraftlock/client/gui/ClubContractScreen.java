/*
 * Shows a contract offer panel: a title, the contracting club and the salary expectation, each
 * read from the player through its own procedure, plus accept and refuse buttons. The block
 * position and player come from the ClubContractMenu, and the buttons are registered in the menu's
 * static guistate map. Accept sends a ClubContractButtonMessage with index 0 and refuse sends one
 * with index 1. Each click also runs the same index locally through handleButtonAction.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.ClubContractButtonMessage;
import net.mcreator.newcraftlock.procedures.ClubeContratanteProcedure;
import net.mcreator.newcraftlock.procedures.PretencaoSalarialProcedure;
import net.mcreator.newcraftlock.world.inventory.ClubContractMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClubContractScreen extends AbstractContainerScreen<ClubContractMenu> {
	private final static HashMap<String, Object> guistate = ClubContractMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_accept;
	Button button_refuse;

	/**
	 * The panel size of 182 by 175 is used both as the drawn area and as the texture size in
	 * m_7286_.
	 */
	public ClubContractScreen(ClubContractMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 182;
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/club_contract.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The container content is drawn between m_280273_ and m_280072_.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.club_contract.label_club_contract"), 57, 8, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, ClubeContratanteProcedure.execute(entity), 18, 47, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, PretencaoSalarialProcedure.execute(entity), 18, 83, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_accept = Button.m_253074_(Component.m_237115_("gui.craftlock.club_contract.button_accept"), e -> {
			// Accept uses index 0. The server message is sent before the local handleButtonAction
			// call.
			CraftlockMod.PACKET_HANDLER.sendToServer(new ClubContractButtonMessage(0, x, y, z));
			ClubContractButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 18, this.f_97736_ + 137, 56, 20).m_253136_();
		// Stored in the shared static map under the same key each time, so a repeated init
		// replaces the old button.
		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);
		button_refuse = Button.m_253074_(Component.m_237115_("gui.craftlock.club_contract.button_refuse"), e -> {
			// Refuse uses index 1.
			CraftlockMod.PACKET_HANDLER.sendToServer(new ClubContractButtonMessage(1, x, y, z));
			ClubContractButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 108, this.f_97736_ + 137, 56, 20).m_253136_();
		guistate.put("button:button_refuse", button_refuse);
		this.m_142416_(button_refuse);
	}
}
