/*
 * Shows a fixed 230 by 189 panel with a title label and eleven buttons, each reporting one id from
 * 0 to 10 together with the menu's x, y and z. A click sends a SelectWeaponButtonMessage to the
 * server through CraftlockMod.PACKET_HANDLER, then runs
 * SelectWeaponButtonMessage.handleButtonAction on the client with the same arguments. Every button
 * is also stored in the guistate map shared with SelectWeaponMenu, keyed by "button:" plus its
 * field name.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.SelectWeaponButtonMessage;
import net.mcreator.newcraftlock.world.inventory.SelectWeaponMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SelectWeaponScreen extends AbstractContainerScreen<SelectWeaponMenu> {
	/**
	 * Static and taken from SelectWeaponMenu, so one map is shared with that class and with every
	 * instance of this screen; each m_7856_ run overwrites the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = SelectWeaponMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_control;
	Button button_king;
	Button button_dribbling;
	Button button_emperor;
	Button button_perfection;
	Button button_wall;
	Button button_direct;
	Button button_ginga;
	Button button_genius;
	Button button_demon;
	Button button_pass;

	public SelectWeaponScreen(SelectWeaponMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields are passed to m_280163_ both as the drawn size and as the texture size,
		// so select_weapon.png is drawn whole at 230 by 189; change them together with the image.
		this.f_97726_ = 230;
		this.f_97727_ = 189;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/select_weapon.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws first, the superclass draw goes over it, and m_280072_
		// runs last so its output is on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Full white, opaque shader colour keeps the image untinted by earlier drawing, and
		// standard blending lets its transparent pixels show what is behind; blending is switched
		// off again after the draw so later drawing does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ is called on the player held by f_96541_ and true is
		// returned, so the superclass never sees it; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.select_weapon.label_select_your_weapon"), 55, 9, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Two columns at x offsets 6 and 60, each button 49 wide (6+49=55 leaves a 5 pixel gap),
		// on rows 27 apart from 27 to 162; the last row ends at 162+20=182, inside the 189 height.
		button_control = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_control"), e -> {
			// The id in the packet must equal the id in the local call below; ids follow source
			// order, not layout.
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(0, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 27, 49, 20).m_253136_();
		guistate.put("button:button_control", button_control);
		// Each button is both put in guistate and passed to m_142416_; a new button needs both
		// steps.
		this.m_142416_(button_control);
		button_king = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_king"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(1, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 54, 49, 20).m_253136_();
		guistate.put("button:button_king", button_king);
		this.m_142416_(button_king);
		button_dribbling = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_dribbling"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(2, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 81, 49, 20).m_253136_();
		guistate.put("button:button_dribbling", button_dribbling);
		this.m_142416_(button_dribbling);
		button_emperor = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_emperor"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(3, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 108, 49, 20).m_253136_();
		guistate.put("button:button_emperor", button_emperor);
		this.m_142416_(button_emperor);
		button_perfection = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_perfection"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(4, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 162, 49, 20).m_253136_();
		guistate.put("button:button_perfection", button_perfection);
		this.m_142416_(button_perfection);
		button_wall = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_wall"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(5, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 27, 49, 20).m_253136_();
		guistate.put("button:button_wall", button_wall);
		this.m_142416_(button_wall);
		button_direct = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_direct"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(6, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 54, 49, 20).m_253136_();
		guistate.put("button:button_direct", button_direct);
		this.m_142416_(button_direct);
		button_ginga = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_ginga"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(7, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 81, 49, 20).m_253136_();
		guistate.put("button:button_ginga", button_ginga);
		this.m_142416_(button_ginga);
		button_genius = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_genius"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(8, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 108, 49, 20).m_253136_();
		guistate.put("button:button_genius", button_genius);
		this.m_142416_(button_genius);
		button_demon = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_demon"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(9, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 135, 49, 20).m_253136_();
		guistate.put("button:button_demon", button_demon);
		this.m_142416_(button_demon);
		// Id 10 although it sits in the left column at row 135, between emperor (3, row 108) and
		// perfection (4, row 162).
		button_pass = Button.m_253074_(Component.m_237115_("gui.craftlock.select_weapon.button_pass"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new SelectWeaponButtonMessage(10, x, y, z));
			SelectWeaponButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 135, 49, 20).m_253136_();
		guistate.put("button:button_pass", button_pass);
		this.m_142416_(button_pass);
	}
}
