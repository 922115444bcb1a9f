/*
 * Client-side confirmation screen for a WildCardMenu. It layers two backgrounds, shows fixed price
 * and odds labels plus the ReturnTPProcedure text, and offers one accept button. A click sends a
 * WildCardButtonMessage with id 0 and the container's x, y, z to the server and runs
 * handleButtonAction locally with the same arguments; this side has no second confirmation step.
 * The button is also stored in the static guistate map shared with WildCardMenu.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.WildCardButtonMessage;
import net.mcreator.newcraftlock.procedures.ReturnTPProcedure;
import net.mcreator.newcraftlock.world.inventory.WildCardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WildCardScreen extends AbstractContainerScreen<WildCardMenu> {
	private final static HashMap<String, Object> guistate = WildCardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_accept;

	public WildCardScreen(WildCardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// Copies the world, position and player from the container; the player is what
		// ReturnTPProcedure and handleButtonAction receive.
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/wild_card.png");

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
		// wild_card.png is drawn first at the panel size, then menu.png at 225 by 170 shifted 26
		// left, so menu.png is painted over it. Swapping the two calls changes which one shows
		// where they overlap.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/menu.png"), this.f_97735_ - 26, this.f_97736_ + 0, 0, 0, 225, 170, 225, 170);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// As in the store screen, key 256 ends here with m_6915_ and true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.wild_card.label_are_you_sure_you_want_to_join_th"), 30, 5, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.wild_card.label_to_join_the_wild_card"), 27, 15, -65536, false);
		// Labels at x = -18, and the TP line at -21, fall inside the 26-pixel strip that menu.png
		// covers left of the panel.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.wild_card.label_price_500_tp"), -18, 39, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.wild_card.label_success_chance_10"), -18, 52, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.wild_card.label_failure_chance_90"), -18, 66, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.wild_card.label_if_you_fail_you_will_be_wiped"), 9, 84, -65536, false);
		// The TP line uses the String overload because ReturnTPProcedure returns a String. It sits
		// at y 131, above the accept button at y 146.
		guiGraphics.m_280056_(this.f_96547_, ReturnTPProcedure.execute(entity), -21, 131, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Accept is 56 by 20 at offset 58, 146. Its handler has no condition, so every click sends
		// id 0.
		button_accept = Button.m_253074_(Component.m_237115_("gui.craftlock.wild_card.button_accept"), e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new WildCardButtonMessage(0, x, y, z));
			WildCardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 58, this.f_97736_ + 146, 56, 20).m_253136_();
		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);
	}
}
