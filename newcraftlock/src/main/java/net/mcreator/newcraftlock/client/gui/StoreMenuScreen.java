/*
 * Client-side store screen for a StoreMenuMenu. It draws a widened backdrop, seven price labels, a
 * line from ReturnTPProcedure, and a column of seven 16 by 16 purchase buttons aligned with those
 * labels. Each button click sends a StoreMenuButtonMessage to the server with its index 0 to 6 and
 * the container's x, y, z, and also runs handleButtonAction locally with the same values. Buttons
 * 0 and 1 are drawn and act only while ReturnHasFlowProcedure and HasFlowMasterProcedure,
 * respectively, return true for the player. Every button built in m_7856_ is also stored in the
 * static guistate map shared with the menu.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.StoreMenuButtonMessage;
import net.mcreator.newcraftlock.procedures.HasFlowMasterProcedure;
import net.mcreator.newcraftlock.procedures.ReturnHasFlowProcedure;
import net.mcreator.newcraftlock.procedures.ReturnTPProcedure;
import net.mcreator.newcraftlock.world.inventory.StoreMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StoreMenuScreen extends AbstractContainerScreen<StoreMenuMenu> {
	/**
	 * This is the same map object as StoreMenuMenu.guistate and it is static, so every screen
	 * instance writes into one map, and each m_7856_ run replaces the button entries under the
	 * same keys.
	 */
	private final static HashMap<String, Object> guistate = StoreMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_buyicon;
	ImageButton imagebutton_buyicon1;
	ImageButton imagebutton_buyicon2;
	ImageButton imagebutton_buyicon3;
	ImageButton imagebutton_buyicon4;
	ImageButton imagebutton_buyicon5;
	ImageButton imagebutton_buyicon6;

	/**
	 * Copies the world, position and player from the container so that the button handlers and
	 * procedures below work on the menu's values.
	 */
	public StoreMenuScreen(StoreMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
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
		// menu.png is blitted at 225 by 170, which is wider than the 176 by 166 panel. Shifted 21
		// left and 2 up, it spans 21 pixels left of the panel and 225 - 21 - 176 = 28 pixels right
		// of it, which is where the negative-x label and the button column fall.
		guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/menu.png"), this.f_97735_ - 21, this.f_97736_ - 2, 0, 0, 225, 170, 225, 170);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the client player and returning true,
		// so the base class never sees that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_craft_lock_store"), 48, 4, -16777063, false);
		// ReturnTPProcedure yields a String, so it is drawn with m_280056_ rather than the
		// Component overload. Its x of -17 puts it left of the panel origin, on the part of
		// menu.png that overhangs.
		guiGraphics.m_280056_(this.f_96547_, ReturnTPProcedure.execute(entity), -17, 153, -16777063, false);
		// Labels step 18 pixels from y = 16 to y = 124, the same offsets the buttons in m_7856_
		// add to f_97736_, so row n's label sits beside button n. Changing one column means
		// changing the other.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_flow_matery_cost_100_tp"), 6, 16, -16777063, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_flow_mastery_500"), 6, 34, -16777063, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_new_skill_50_tp"), 6, 52, -16777063, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_change_weapon_name_300_tp"), 6, 70, -16777063, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_new_kick_effect_50_tp"), 6, 88, -16777063, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_spin_talent_150_tp"), 6, 106, -16777063, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.store_menu.label_potential_reroll_1000_tp"), 6, 124, -16777063, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each ImageButton is 16 by 16 at x offset -12 and ends at -12 + 16 = 4, just left of the
		// labels at x 6. A texture start of 0,0 with a 16-pixel step over a 16 by 32 sheet gives
		// two stacked frames per icon.
		imagebutton_buyicon = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 16, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon.png"), 16, 32, e -> {
			// The click handler checks the same condition as the draw override below. Skipping the
			// draw does not remove the widget, so without this check an invisible button could
			// still send message 0.
			if (ReturnHasFlowProcedure.execute(entity)) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new StoreMenuButtonMessage(0, x, y, z));
				// The message goes to the server, and handleButtonAction also runs here on the
				// client with identical arguments, so both sides act on the same button index.
				StoreMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnHasFlowProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_buyicon", imagebutton_buyicon);
		this.m_142416_(imagebutton_buyicon);
		imagebutton_buyicon1 = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 34, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon1.png"), 16, 32, e -> {
			// Button 1 is gated by HasFlowMasterProcedure in the same two places, the click and
			// the draw.
			if (HasFlowMasterProcedure.execute(entity)) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new StoreMenuButtonMessage(1, x, y, z));
				StoreMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (HasFlowMasterProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_buyicon1", imagebutton_buyicon1);
		this.m_142416_(imagebutton_buyicon1);
		imagebutton_buyicon2 = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 52, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon2.png"), 16, 32, e -> {
			// Buttons 2 to 6 have no client-side condition, so any click sends its index whatever
			// TP is shown.
			CraftlockMod.PACKET_HANDLER.sendToServer(new StoreMenuButtonMessage(2, x, y, z));
			StoreMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon2", imagebutton_buyicon2);
		this.m_142416_(imagebutton_buyicon2);
		imagebutton_buyicon3 = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon3.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new StoreMenuButtonMessage(3, x, y, z));
			StoreMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon3", imagebutton_buyicon3);
		this.m_142416_(imagebutton_buyicon3);
		imagebutton_buyicon4 = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 88, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon4.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new StoreMenuButtonMessage(4, x, y, z));
			StoreMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon4", imagebutton_buyicon4);
		this.m_142416_(imagebutton_buyicon4);
		imagebutton_buyicon5 = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 106, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon5.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new StoreMenuButtonMessage(5, x, y, z));
			StoreMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon5", imagebutton_buyicon5);
		this.m_142416_(imagebutton_buyicon5);
		imagebutton_buyicon6 = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 124, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon6.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new StoreMenuButtonMessage(6, x, y, z));
			StoreMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon6", imagebutton_buyicon6);
		this.m_142416_(imagebutton_buyicon6);
	}
}
