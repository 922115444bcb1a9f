/*
 * A character customisation screen that draws a model of the entity returned by
 * ReturnPlayerProcedure and, beside it, the current skin, eye, hair, buff and VFX values. Each
 * value is read from the player by its own procedure. Ten small arrow buttons are placed in pairs
 * around these values. Each click sends a CustomCharacterButtonMessage with its index 0 to 9 to
 * the server, then runs that index locally. Most labels and buttons sit outside the 176 by 166
 * panel: one column at negative x to its left, and one beyond x 213 to its right.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.CustomCharacterButtonMessage;
import net.mcreator.newcraftlock.procedures.ReturnBuffProcedure;
import net.mcreator.newcraftlock.procedures.ReturnEyeIDProcedure;
import net.mcreator.newcraftlock.procedures.ReturnHairIDProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPlayerProcedure;
import net.mcreator.newcraftlock.procedures.ReturnSkinIDProcedure;
import net.mcreator.newcraftlock.procedures.ReturnVFXNameProcedure;
import net.mcreator.newcraftlock.world.inventory.CustomCharacterMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CustomCharacterScreen extends AbstractContainerScreen<CustomCharacterMenu> {
	/**
	 * Shared with CustomCharacterMenu through a static reference; the ten buttons are stored here
	 * under "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = CustomCharacterMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow;
	ImageButton imagebutton_arrowleft;
	ImageButton imagebutton_arrow1;
	ImageButton imagebutton_arrowleft1;
	ImageButton imagebutton_arrow2;
	ImageButton imagebutton_arrowleft2;
	ImageButton imagebutton_arrow3;
	ImageButton imagebutton_arrow4;
	ImageButton imagebutton_arrowleft3;
	ImageButton imagebutton_arrowleft4;

	/**
	 * Position and player are copied from the menu for use in the button messages. The panel size
	 * is 176 by 166.
	 */
	public CustomCharacterScreen(CustomCharacterMenu container, Inventory inventory, Component text) {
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
		// The instanceof test both filters and casts. A null result or a non-living entity fails
		// the test, so no model is drawn. The model is anchored at x 87, close to the middle of
		// the 176-wide panel, with a scale of 90 and both angles set to 0.
		if (ReturnPlayerProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 87, this.f_97736_ + 177, 90, 0f, 0f, livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_character.label_skin"), -102, -29, -1, false);
		// Values are re-read from the player on each call, so a change made by an arrow click
		// shows up without reopening the screen.
		guiGraphics.m_280056_(this.f_96547_, ReturnSkinIDProcedure.execute(entity), -93, -11, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_character.label_eyes"), -102, 25, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnEyeIDProcedure.execute(entity), -93, 43, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_character.label_hair"), -102, 79, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnHairIDProcedure.execute(entity), -93, 97, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnBuffProcedure.execute(entity), 231, -11, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_character.label_flow_buff"), 231, -29, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.custom_character.label_flow_vfx"), 234, 25, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnVFXNameProcedure.execute(entity), 231, 43, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 9 by 9 button cut from a 9 by 18 image. The 9-pixel vertical step picks the lower half
		// for the button's second state.
		imagebutton_arrow = new ImageButton(this.f_97735_ - 75, this.f_97736_ - 29, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrow.png"), 9, 18, e -> {
			// The server message is sent first, then the same index is handled locally on the
			// client.
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(0, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_arrow", imagebutton_arrow);
		this.m_142416_(imagebutton_arrow);
		// The left arrow of the skin row sits at x -117, which puts the skin value between it and
		// the right arrow at -75.
		imagebutton_arrowleft = new ImageButton(this.f_97735_ - 117, this.f_97736_ - 29, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrowleft.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(1, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_arrowleft", imagebutton_arrowleft);
		this.m_142416_(imagebutton_arrowleft);
		imagebutton_arrow1 = new ImageButton(this.f_97735_ - 75, this.f_97736_ + 25, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrow1.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(2, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
		imagebutton_arrowleft1 = new ImageButton(this.f_97735_ - 117, this.f_97736_ + 25, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrowleft1.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(3, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_arrowleft1", imagebutton_arrowleft1);
		this.m_142416_(imagebutton_arrowleft1);
		imagebutton_arrow2 = new ImageButton(this.f_97735_ - 75, this.f_97736_ + 79, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrow2.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(4, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_arrow2", imagebutton_arrow2);
		this.m_142416_(imagebutton_arrow2);
		imagebutton_arrowleft2 = new ImageButton(this.f_97735_ - 117, this.f_97736_ + 79, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrowleft2.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(5, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_arrowleft2", imagebutton_arrowleft2);
		this.m_142416_(imagebutton_arrowleft2);
		// The right column starts here. The buff row's right arrow is at x 285, 72 pixels right of
		// its left arrow at 213.
		imagebutton_arrow3 = new ImageButton(this.f_97735_ + 285, this.f_97736_ - 29, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrow3.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(6, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_arrow3", imagebutton_arrow3);
		this.m_142416_(imagebutton_arrow3);
		imagebutton_arrow4 = new ImageButton(this.f_97735_ + 285, this.f_97736_ + 25, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrow4.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(7, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_arrow4", imagebutton_arrow4);
		this.m_142416_(imagebutton_arrow4);
		// Index 8 is the buff row's left arrow, even though it is created after both right-column
		// right arrows.
		imagebutton_arrowleft3 = new ImageButton(this.f_97735_ + 213, this.f_97736_ - 29, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrowleft3.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(8, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_arrowleft3", imagebutton_arrowleft3);
		this.m_142416_(imagebutton_arrowleft3);
		// Index 9 is the VFX row's left arrow, level with the VFX label at y 25.
		imagebutton_arrowleft4 = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 25, 9, 9, 0, 0, 9, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_arrowleft4.png"), 9, 18, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new CustomCharacterButtonMessage(9, x, y, z));
			CustomCharacterButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_arrowleft4", imagebutton_arrowleft4);
		this.m_142416_(imagebutton_arrowleft4);
	}
}
