/*
 * Shows a country picker over the SelectCountryMenu container, with eight image buttons in two
 * columns left of the panel, each bound to an index from 0 to 7. Clicking a button sends a
 * SelectCountryButtonMessage with that index and the menu's x, y, z to the server. It then runs
 * SelectCountryButtonMessage.handleButtonAction on the client with the same values. Each button is
 * also put into the static guistate map taken from SelectCountryMenu, so that map holds the
 * buttons of the most recent m_7856_ call. The background is two textures drawn one over the
 * other, and Escape is caught before the base class sees it.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.SelectCountryButtonMessage;
import net.mcreator.newcraftlock.world.inventory.SelectCountryMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SelectCountryScreen extends AbstractContainerScreen<SelectCountryMenu> {
	/**
	 * This is the same map object as SelectCountryMenu.guistate, and it is static, so every
	 * instance of this screen writes into one map. Each run of m_7856_ overwrites the "button:"
	 * keys with the new buttons.
	 */
	private static final HashMap<String, Object> guistate = SelectCountryMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the container once, in the constructor, and sent unchanged in every
	 * button message. The server therefore always gets the coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;

	public SelectCountryScreen(SelectCountryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166. m_7286_ reuses these two fields as both the drawn size and the
		// texture size of select_country.png.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/select_country.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader color to 1,1,1,1 keeps any tint left by earlier rendering off these
		// textures. Blending is enabled so transparent pixels in the PNGs let what is behind them
		// show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// menu.png is drawn second, from (-21, -2) at 225 by 170. Relative to f_97735_/f_97736_ it
		// spans -21 to 204 across and -2 to 168 down, so it covers the whole 176 by 166 area of
		// the first texture wherever it is opaque.
		guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/menu.png"), this.f_97735_ + -21, this.f_97736_ + -2, 0, 0, 225, 170, 225, 170);
		// Blending is turned off again so it does not stay on for whatever is drawn after the
		// background.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true means the base handler never gets key 256; every other key falls
			// through to super.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label position (-21, -11) is passed without f_97735_ or f_97736_ added, unlike the
		// buttons. Its -21 matches the horizontal offset used for menu.png.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.select_country.label_select_a_country"), -21, -11, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 32 by 32 on screen and uses a 32 by 64 texture with a vertical step of
		// 32, so the image holds two stacked 32-pixel states and the lower one is used while
		// hovered. Index 0 is brazil; indices follow the order of creation here, not screen
		// position.
		imagebutton_brazil = new ImageButton(this.f_97735_ + -12, this.f_97736_ + -2, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_brazil.png"),
				32, 64, e -> {
					// The message goes to the server first and then the same action runs locally,
					// so the effect happens on both sides. Both calls must carry the same index
					// for the two sides to agree.
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(0, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is registered under "button:" plus the field name before m_142416_ adds it to
		// the screen.
		guistate.put("button:imagebutton_brazil", imagebutton_brazil);
		this.m_142416_(imagebutton_brazil);
		// The left column sits at x -12 and steps 27 pixels down: brazil -2, ukraine 25, psain 52,
		// eua 79, france 106, portugal 133. japan and england form a second column at x 24, rows
		// -2 and 25. So indices 0 to 7 do not run top to bottom; eua is 1 but fourth in its
		// column.
		imagebutton_eua = new ImageButton(this.f_97735_ + -12, this.f_97736_ + 79, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_eua.png"),
				32, 64, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(1, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_eua", imagebutton_eua);
		this.m_142416_(imagebutton_eua);
		imagebutton_france = new ImageButton(this.f_97735_ + -12, this.f_97736_ + 106, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_france.png"),
				32, 64, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(2, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_france", imagebutton_france);
		this.m_142416_(imagebutton_france);
		imagebutton_portugal = new ImageButton(this.f_97735_ + -12, this.f_97736_ + 133, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_portugal.png"),
				32, 64, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(3, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_portugal", imagebutton_portugal);
		this.m_142416_(imagebutton_portugal);
		imagebutton_japan = new ImageButton(this.f_97735_ + 24, this.f_97736_ + -2, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_japan.png"),
				32, 64, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(4, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_japan", imagebutton_japan);
		this.m_142416_(imagebutton_japan);
		imagebutton_ukraine = new ImageButton(this.f_97735_ + -12, this.f_97736_ + 25, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_ukraine.png"),
				32, 64, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(5, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_ukraine", imagebutton_ukraine);
		this.m_142416_(imagebutton_ukraine);
		imagebutton_psain = new ImageButton(this.f_97735_ + -12, this.f_97736_ + 52, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_psain.png"),
				32, 64, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(6, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_psain", imagebutton_psain);
		this.m_142416_(imagebutton_psain);
		imagebutton_england = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 25, 32, 32, 0, 0, 32, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_england.png"),
				32, 64, e -> {
					CraftlockMod.PACKET_HANDLER.sendToServer(new SelectCountryButtonMessage(7, x, y, z));
					SelectCountryButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_england", imagebutton_england);
		this.m_142416_(imagebutton_england);
	}

	/**
	 * These stay null until m_7856_ runs, and each later call replaces them with new button
	 * objects.
	 */
	ImageButton imagebutton_brazil;
	ImageButton imagebutton_eua;
	ImageButton imagebutton_france;
	ImageButton imagebutton_portugal;
	ImageButton imagebutton_japan;
	ImageButton imagebutton_ukraine;
	ImageButton imagebutton_psain;
	ImageButton imagebutton_england;
}
