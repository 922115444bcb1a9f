/*
 * Client-side naming screen for a WeaponCustomNameMenu, with a text box cw and a confirm button
 * over a 170 by 132 textured panel. Confirm sends a WeaponCustomNameButtonMessage with id 0 and
 * the container's x, y, z to the server and calls handleButtonAction locally. The message itself
 * carries no text; the box is published in the shared guistate map under text:cw.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.WeaponCustomNameButtonMessage;
import net.mcreator.newcraftlock.world.inventory.WeaponCustomNameMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WeaponCustomNameScreen extends AbstractContainerScreen<WeaponCustomNameMenu> {
	private final static HashMap<String, Object> guistate = WeaponCustomNameMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox cw;
	Button button_confirm;

	public WeaponCustomNameScreen(WeaponCustomNameMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 170;
		this.f_97727_ = 132;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/weapon_custom_name.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// cw is added with m_7787_, not m_142416_ like the button, so it is drawn here explicitly
		// after the base render.
		cw.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Once key 256 is handled, every other key goes only to cw while it is focused, so typed
		// characters are not also handled by the base screen. The box's return value is passed
		// back unchanged.
		if (cw.m_93696_())
			return cw.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		cw.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The super call rebuilds the widgets through m_7856_ and replaces cw with a new, empty
		// box. The text is therefore read first and written into the new box afterwards; reversing
		// the order would lose what was typed.
		String cwValue = cw.m_94155_();
		super.m_6574_(minecraft, width, height);
		cw.m_94144_(cwValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.weapon_custom_name.label_create_a_name_for_your_weapon"), 25, 16, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		cw = new EditBox(this.f_96547_, this.f_97735_ + 23, this.f_97736_ + 51, 118, 18, Component.m_237115_("gui.craftlock.weapon_custom_name.cw"));
		// Raises the box's length cap to 32767 characters.
		cw.m_94199_(32767);
		// This overwrites the previous entry each time m_7856_ runs, including after a resize, so
		// guistate holds the current box.
		guistate.put("text:cw", cw);
		this.m_7787_(this.cw);
		button_confirm = Button.m_253074_(Component.m_237115_("gui.craftlock.weapon_custom_name.button_confirm"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new WeaponCustomNameButtonMessage(0, x, y, z));
			WeaponCustomNameButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 94, 61, 20).m_253136_();
		guistate.put("button:button_confirm", button_confirm);
		this.m_142416_(button_confirm);
	}
}
