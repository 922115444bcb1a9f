/*
 * Shows a 176 by 166 panel with two rows, one showing the text from ReturnBuffProcedure and one
 * showing the text from ReturnVFXNameProcedure for the screen's player, each row with a left and a
 * right arrow button. Clicking an arrow sends a CustomFlowButtonMessage to the server with the
 * arrow's id and the stored block position. It also runs
 * CustomFlowButtonMessage.handleButtonAction on this client with the same values. Button objects
 * are also put into the guistate map shared with CustomFlowMenu.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.CustomFlowButtonMessage;
import net.mcreator.newcraftlock.procedures.ReturnBuffProcedure;
import net.mcreator.newcraftlock.procedures.ReturnVFXNameProcedure;
import net.mcreator.newcraftlock.world.inventory.CustomFlowMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CustomFlowScreen extends AbstractContainerScreen<CustomFlowMenu> {
	/**
	 * This is the same map object CustomFlowMenu holds, so buttons stored here under "button:"
	 * plus the field name are reachable from the menu side.
	 */
	private final static HashMap<String, Object> guistate = CustomFlowMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow;
	ImageButton imagebutton_arrowleft;
	ImageButton imagebutton_arrow1;
	ImageButton imagebutton_arrowleft1;

	public CustomFlowScreen(CustomFlowMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Everything is copied from the container, and the x, y, z values are only used as the
		// position sent with each button message.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are reused at 57 both as the drawn area and as the texture's full size,
		// so the whole image maps onto the panel.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/custom_flow.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The color is reset so the panel is not tinted, and blending is switched on only around
		// this one draw.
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
			// Returning true here keeps Escape from reaching the superclass handler.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_flow.label_customflow"), 60, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_flow.label_flow_effect"), 18, 34, -16777216, false);
		// The text starts at x 87, exactly where the 9-pixel arrow placed at 78 ends (78 + 9), and
		// is drawn as returned, with no translation key.
		guiGraphics.m_280056_(this.f_96547_, ReturnBuffProcedure.execute(entity), 87, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_flow.label_flow_vfx"), 17, 79, -16777216, false);
		// Likewise 70 is the right edge of the arrow at 61 (61 + 9).
		guiGraphics.m_280056_(this.f_96547_, ReturnVFXNameProcedure.execute(entity), 70, 79, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, and the f_97735_ and f_97736_ values read below fix each
		// button's position until this method runs again.
		super.m_7856_();
		// Each button is 9 by 9 on a 9 by 18 texture with a vertical offset of 9, so the lower
		// half is used for the hovered state.
		imagebutton_arrow = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 34, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrow.png"), 9, 18, e -> {
			// Ids 0 and 1 are the first row's right and left arrows, and ids 2 and 3 are the
			// second row's.
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomFlowButtonMessage(0, x, y, z));
			CustomFlowButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// On a repeat call, put replaces the earlier button under the same key.
		guistate.put("button:imagebutton_arrow", imagebutton_arrow);
		this.m_142416_(imagebutton_arrow);
		imagebutton_arrowleft = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 34, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrowleft.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomFlowButtonMessage(1, x, y, z));
			CustomFlowButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_arrowleft", imagebutton_arrowleft);
		this.m_142416_(imagebutton_arrowleft);
		imagebutton_arrow1 = new ImageButton(this.f_97735_ + 61, this.f_97736_ + 79, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrow1.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomFlowButtonMessage(2, x, y, z));
			CustomFlowButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
		imagebutton_arrowleft1 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 79, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrowleft1.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomFlowButtonMessage(3, x, y, z));
			CustomFlowButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_arrowleft1", imagebutton_arrowleft1);
		this.m_142416_(imagebutton_arrowleft1);
	}
}
