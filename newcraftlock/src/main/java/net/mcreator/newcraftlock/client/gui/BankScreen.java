/*
 * Shows a bank panel with five icon buttons, one beside each of five amount labels, plus a line
 * with the player's current cash read through ReturnCashProcedure. The position, world and player
 * all come from the BankMenu passed in, and the buttons are stored in the static guistate map that
 * BankMenu owns. A button click sends a BankButtonMessage carrying the button index 0 to 4 and the
 * stored block position to the server. The same index is then run at once on the client through
 * BankButtonMessage.handleButtonAction.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.BankButtonMessage;
import net.mcreator.newcraftlock.procedures.ReturnCashProcedure;
import net.mcreator.newcraftlock.world.inventory.BankMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BankScreen extends AbstractContainerScreen<BankMenu> {
	/**
	 * Static and shared with BankMenu, so every open BankScreen writes into the same map;
	 * re-running m_7856_ overwrites entries because the keys repeat.
	 */
	private final static HashMap<String, Object> guistate = BankMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_buyicon;
	ImageButton imagebutton_buyicon1;
	ImageButton imagebutton_buyicon2;
	ImageButton imagebutton_buyicon3;
	ImageButton imagebutton_buyicon4;

	/**
	 * Copies the menu's position and player so the button callbacks can send them later. f_97726_
	 * and f_97727_ are set to 181 by 196, the exact size the background texture is drawn at.
	 */
	public BankScreen(BankMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 181;
		this.f_97727_ = 196;
	}

	/**
	 * Drawn whole in m_7286_, with source and texture size both taken from f_97726_ by f_97727_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/bank.png");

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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.bank.label_bank"), 78, 6, -15612928, false);
		// Evaluated on each call, so the displayed cash follows the player's current value without
		// reopening the screen.
		guiGraphics.m_280056_(this.f_96547_, ReturnCashProcedure.execute(entity), 9, 175, -15049728, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.bank.label_empty"), 27, 139, -13003520, false);
		// Labels start at x 27: each button begins at x 9 and is 16 wide, ending at 25, which
		// leaves a 2-pixel gap.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.bank.label_e10000000"), 27, 112, -13395712, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.bank.label_e1000000"), 27, 85, -13395712, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.bank.label_e100000"), 27, 58, -13395712, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.bank.label_e10000"), 27, 31, -13395712, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 16 button cut from a 16 by 32 image. The vertical step of 16 selects the lower
		// half of the image for the button's second state.
		imagebutton_buyicon = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 31, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon.png"), 16, 32, e -> {
			// The index 0 to 4 is the only thing that tells the buttons apart. The packet goes
			// first, then the same action runs locally on the client.
			CraftlockMod.PACKET_HANDLER.sendToServer(new BankButtonMessage(0, x, y, z));
			BankButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" followed by the field name, one entry per button.
		guistate.put("button:imagebutton_buyicon", imagebutton_buyicon);
		this.m_142416_(imagebutton_buyicon);
		imagebutton_buyicon1 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 58, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon1.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new BankButtonMessage(1, x, y, z));
			BankButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon1", imagebutton_buyicon1);
		this.m_142416_(imagebutton_buyicon1);
		imagebutton_buyicon2 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon2.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new BankButtonMessage(2, x, y, z));
			BankButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon2", imagebutton_buyicon2);
		this.m_142416_(imagebutton_buyicon2);
		imagebutton_buyicon3 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 112, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon3.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new BankButtonMessage(3, x, y, z));
			BankButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon3", imagebutton_buyicon3);
		this.m_142416_(imagebutton_buyicon3);
		imagebutton_buyicon4 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 139, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon4.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new BankButtonMessage(4, x, y, z));
			BankButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon4", imagebutton_buyicon4);
		this.m_142416_(imagebutton_buyicon4);
	}
}
