/*
 * Shows a 225 by 170 status panel whose text is fetched from the player by six Return...Procedure
 * calls each time labels are drawn, plus four buttons. A click sends a StatusMenuButtonMessage
 * with an id from 0 to 3 and the menu's x, y and z to the server via CraftlockMod.PACKET_HANDLER,
 * then runs StatusMenuButtonMessage.handleButtonAction locally with the same values. Buttons are
 * also recorded in the static guistate map shared with StatusMenuMenu.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.StatusMenuButtonMessage;
import net.mcreator.newcraftlock.procedures.ReturnCashProcedure;
import net.mcreator.newcraftlock.procedures.ReturnFlowNameProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPositionProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPotentialProcedure;
import net.mcreator.newcraftlock.procedures.ReturnTalentProcedure;
import net.mcreator.newcraftlock.procedures.ReturnWeaponProcedure;
import net.mcreator.newcraftlock.world.inventory.StatusMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatusMenuScreen extends AbstractContainerScreen<StatusMenuMenu> {
	/**
	 * Same map as StatusMenuMenu.guistate; entries written in m_7856_ are replaced on each
	 * re-init.
	 */
	private final static HashMap<String, Object> guistate = StatusMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_store;
	Button button_customize;
	Button button_card;
	Button button_mail_box;

	public StatusMenuScreen(StatusMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must match the 225 and 170 written as literals in m_7286_; change both places together.
		this.f_97726_ = 225;
		this.f_97727_ = 170;
	}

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
		// Drawn one pixel above f_97736_, with a new ResourceLocation built on every call.
		guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/menu.png"), this.f_97735_ + 0, this.f_97736_ - 1, 0, 0, 225, 170, 225, 170);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the player held by f_96541_; other keys
		// go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are fixed numbers with no f_97735_ or f_97736_ added; weapon, flow name,
		// talent and position rows sit 27 apart at y 36, 63, 90 and 117, with cash above at y 12
		// and potential at 69, 149.
		guiGraphics.m_280056_(this.f_96547_, ReturnWeaponProcedure.execute(entity), 4, 36, -16777114, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnFlowNameProcedure.execute(entity), 4, 63, -16777114, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnTalentProcedure.execute(entity), 4, 90, -16777114, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnPositionProcedure.execute(entity), 4, 117, -16777063, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnCashProcedure.execute(entity), 4, 12, -13408768, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnPotentialProcedure.execute(entity), 69, 149, -3407872, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Store sits alone at 5, 143; the other three form a right column whose right edges all
		// end at x 220 (157+63, 154+66), 5 pixels inside the 225 width.
		button_store = Button.m_253074_(Component.m_237115_("gui.craftlock.status_menu.button_store"), e -> {
			// Ids 0 to 3 follow source order; the packet id and the local-call id must stay equal.
			CraftlockMod.PACKET_HANDLER.sendToServer(new StatusMenuButtonMessage(0, x, y, z));
			StatusMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 143, 51, 20).m_253136_();
		guistate.put("button:button_store", button_store);
		this.m_142416_(button_store);
		button_customize = Button.m_253074_(Component.m_237115_("gui.craftlock.status_menu.button_customize"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new StatusMenuButtonMessage(1, x, y, z));
			StatusMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 157, this.f_97736_ + 144, 63, 20).m_253136_();
		guistate.put("button:button_customize", button_customize);
		this.m_142416_(button_customize);
		button_card = Button.m_253074_(Component.m_237115_("gui.craftlock.status_menu.button_card"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new StatusMenuButtonMessage(2, x, y, z));
			StatusMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 157, this.f_97736_ + 117, 63, 20).m_253136_();
		guistate.put("button:button_card", button_card);
		this.m_142416_(button_card);
		button_mail_box = Button.m_253074_(Component.m_237115_("gui.craftlock.status_menu.button_mail_box"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new StatusMenuButtonMessage(3, x, y, z));
			StatusMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 154, this.f_97736_ + 90, 66, 20).m_253136_();
		guistate.put("button:button_mail_box", button_mail_box);
		this.m_142416_(button_mail_box);
	}
}
