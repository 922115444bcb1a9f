/*
 * Client screen that shows a player card beside a panel of six image buttons, all of it read from
 * one Player taken from the PlayerCardMenu. Each frame, m_7286_ draws the panel texture and then
 * whichever card frame, flag and club badge the Check/club procedures report true. m_280003_ then
 * writes the stat values, position, overall, name and a TP value from the Return procedures, and
 * m_88315_ adds the model of the entity that ReturnPlayerProcedure yields. m_7856_ builds the six
 * buttons; each press sends a PlayerCardButtonMessage with its index 0 to 5 and the menu's x, y, z
 * to the server and also runs handleButtonAction locally with the same arguments. Nothing is
 * cached between frames, so every draw re-queries the procedures.
 */
package net.mcreator.newcraftlock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.PlayerCardButtonMessage;
import net.mcreator.newcraftlock.procedures.BarchaProcedure;
import net.mcreator.newcraftlock.procedures.BastardProcedure;
import net.mcreator.newcraftlock.procedures.BovussiaProcedure;
import net.mcreator.newcraftlock.procedures.CHeckUkraineProcedure;
import net.mcreator.newcraftlock.procedures.CheckBRProcedure;
import net.mcreator.newcraftlock.procedures.CheckBallonProcedure;
import net.mcreator.newcraftlock.procedures.CheckBronzeProcedure;
import net.mcreator.newcraftlock.procedures.CheckEnglandProcedure;
import net.mcreator.newcraftlock.procedures.CheckFranceProcedure;
import net.mcreator.newcraftlock.procedures.CheckFreezeProcedure;
import net.mcreator.newcraftlock.procedures.CheckGoldProcedure;
import net.mcreator.newcraftlock.procedures.CheckJapanProcedure;
import net.mcreator.newcraftlock.procedures.CheckPortugalProcedure;
import net.mcreator.newcraftlock.procedures.CheckSilverProcedure;
import net.mcreator.newcraftlock.procedures.CheckSpainProcedure;
import net.mcreator.newcraftlock.procedures.CheckTOTProcedure;
import net.mcreator.newcraftlock.procedures.CheckUSAProcedure;
import net.mcreator.newcraftlock.procedures.CorinthiansProcedure;
import net.mcreator.newcraftlock.procedures.CuiabaProcedure;
import net.mcreator.newcraftlock.procedures.GunnersProcedure;
import net.mcreator.newcraftlock.procedures.InternationalProcedure;
import net.mcreator.newcraftlock.procedures.KievProcedure;
import net.mcreator.newcraftlock.procedures.LasManosProcedure;
import net.mcreator.newcraftlock.procedures.ManshineCityProcedure;
import net.mcreator.newcraftlock.procedures.PXGProcedure;
import net.mcreator.newcraftlock.procedures.PuertoProcedure;
import net.mcreator.newcraftlock.procedures.ReAlProcedure;
import net.mcreator.newcraftlock.procedures.ReturnCardPositionProcedure;
import net.mcreator.newcraftlock.procedures.ReturnDEFProcedure;
import net.mcreator.newcraftlock.procedures.ReturnDRIProcedure;
import net.mcreator.newcraftlock.procedures.ReturnOVERALLProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPACProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPASProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPHYProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPlayerNameProcedure;
import net.mcreator.newcraftlock.procedures.ReturnPlayerProcedure;
import net.mcreator.newcraftlock.procedures.ReturnSHOProcedure;
import net.mcreator.newcraftlock.procedures.ReturnTPProcedure;
import net.mcreator.newcraftlock.procedures.SantosProcedure;
import net.mcreator.newcraftlock.procedures.ShakhtarProcedure;
import net.mcreator.newcraftlock.procedures.UbersProcedure;
import net.mcreator.newcraftlock.world.inventory.PlayerCardMenu;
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

/**
 * The card and its overlays sit at negative x offsets, so they are drawn outside the 176-wide
 * panel, to its left.
 */
public class PlayerCardScreen extends AbstractContainerScreen<PlayerCardMenu> {
	/**
	 * Static map shared with PlayerCardMenu, not per screen; m_7856_ puts each button under a
	 * fixed "button:" key, so each new screen overwrites the entries from the last one.
	 */
	private final static HashMap<String, Object> guistate = PlayerCardMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * One button per stat row, indices 0 to 5, created in m_7856_.
	 */
	ImageButton imagebutton_buyicon;
	ImageButton imagebutton_buyicon1;
	ImageButton imagebutton_buyicon2;
	ImageButton imagebutton_buyicon3;
	ImageButton imagebutton_buyicon4;
	ImageButton imagebutton_buyicon5;

	public PlayerCardScreen(PlayerCardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are the panel's width and height: m_7286_ draws player_card.png at this
		// size and gives the same numbers as the texture size, so the image maps one-to-one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craftlock:textures/screens/player_card.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super and the entity model is drawn after it, so the model lands
		// above what super draws; m_280072_ runs last, with the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// instanceof is false for null or any non-living result, so no model is drawn then; x -49
		// from the panel's left lies inside the card area from -111 to -4.
		if (ReturnPlayerProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 49, this.f_97736_ + 83, 25, 0, 0, livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any tint to opaque white and turns on blending so transparent pixels in the
		// textures below show what lies beneath; blending is turned off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The card frames are 107 by 150, drawn with texture size 107 by 150 so the whole image
		// shows unscaled: x from -111 to -4, just left of the panel. This frame sits at y 8, the
		// others at 7.
		if (CheckFreezeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/freezer.png"), this.f_97735_ + -111, this.f_97736_ + 8, 0, 0, 107, 150, 107, 150);
		// The frame checks are separate ifs, not else-ifs, so when several are true each is drawn
		// and the later one covers the earlier at the same spot; drawing order is bronze, gold,
		// ballon, silver, TOT.
		if (CheckBronzeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/bronzecard.png"), this.f_97735_ + -111, this.f_97736_ + 7, 0, 0, 107, 150, 107, 150);
		if (CheckGoldProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/goldencard.png"), this.f_97735_ + -111, this.f_97736_ + 7, 0, 0, 107, 150, 107, 150);
		if (CheckBallonProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/ballondor.png"), this.f_97735_ + -111, this.f_97736_ + 7, 0, 0, 107, 150, 107, 150);
		if (CheckSilverProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/silvercard.png"), this.f_97735_ + -111, this.f_97736_ + 7, 0, 0, 107, 150, 107, 150);
		if (CheckTOTProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/totcard.png"), this.f_97735_ + -111, this.f_97736_ + 7, 0, 0, 107, 150, 107, 150);
		// Club badges are 16 by 16 at (-88, 68) and flags 16 by 16 at (-88, 51), both inside the
		// card frame; within each spot a later true check is drawn over an earlier one, and
		// CheckEnglandProcedure, tested last, tops any other flag.
		if (ManshineCityProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/mashine.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (CheckJapanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/japan.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		if (CheckBRProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/brazil.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		if (CheckUSAProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/eua.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		if (CheckPortugalProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/portugal.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		if (CheckSpainProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/psain.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		if (CHeckUkraineProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/ukraine.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		if (CheckFranceProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/france.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		if (BarchaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/barcha.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (BastardProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/bastard.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (BovussiaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/bovussia.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (CorinthiansProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/corinthians.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (CuiabaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/cuiaba.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (LasManosProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/lasmanos.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (PuertoProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/porto.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (PXGProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/pxg.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (UbersProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/ubers.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (ReAlProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/real.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (GunnersProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/gunners.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (InternationalProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/international.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (KievProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/kiev.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (ShakhtarProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/shaktar.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (SantosProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/santos.png"), this.f_97735_ + -88, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		if (CheckEnglandProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craftlock:textures/screens/england.png"), this.f_97735_ + -88, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		// Turns blending back off so blending set here does not carry into later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code; it is handled here and true is returned, so the
		// superclass never receives this key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key goes to the superclass handler unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here carry no f_97735_/f_97736_ term, unlike those in m_7286_, yet x values
		// such as -93 fall inside the card drawn at -111 to -4. Stats form two columns: PAC, SHO,
		// PAS at x -93 and DRI, DEF, PHY at x -55, at rows 101, 110 and 120 or 119. Text color -1
		// is 0xFFFFFFFF, opaque white; false means no shadow.
		guiGraphics.m_280056_(this.f_96547_, ReturnPACProcedure.execute(entity), -93, 101, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnSHOProcedure.execute(entity), -93, 110, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnPASProcedure.execute(entity), -93, 120, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnDRIProcedure.execute(entity), -55, 101, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnDEFProcedure.execute(entity), -55, 110, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnPHYProcedure.execute(entity), -55, 119, -1, false);
		// Position at (-87, 42) lies under the overall at (-88, 29), both above the badges drawn
		// at y 51 and 68.
		guiGraphics.m_280056_(this.f_96547_, ReturnCardPositionProcedure.execute(entity), -87, 42, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnOVERALLProcedure.execute(entity), -88, 29, -1, false);
		// Panel labels use -16777216, which is 0xFF000000 (opaque black), for dark text on the
		// panel, unlike the white text on the card.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.player_card.label_player_status"), 52, 7, -16777216, false);
		// The TP value sits at (5, 149), near the panel's lower edge, whose height is 166.
		guiGraphics.m_280056_(this.f_96547_, ReturnTPProcedure.execute(entity), 5, 149, -16777216, false);
		// Label rows start at y 34 and step by 18 (34, 52, 70, 88, 106, 124), each 3 pixels below
		// the top of its buy button at y 31, 49, 67, 85, 103 and 121, so button index 0 matches
		// PAC and index 5 matches PHY.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.player_card.label_pac"), 15, 34, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.player_card.label_sho_100tp"), 15, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.player_card.label_pas_100tp"), 15, 70, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.player_card.label_dri_100"), 15, 88, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.player_card.label_def_100tp"), 15, 106, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craftlock.player_card.label_phy_100tp"), 15, 124, -16777216, false);
		// The name is drawn at (-80, 88), between the badges and the stat rows on the card.
		guiGraphics.m_280056_(this.f_96547_, ReturnPlayerNameProcedure.execute(entity), -80, 88, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments give a 16 by 16 button at u 0, v 0 with a 16-pixel v step into a 16 by 32
		// texture, so the image holds two stacked 16 by 16 states. All six buttons share x 78 in
		// the panel and step 18 pixels down from y 31.
		this.imagebutton_buyicon = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 31, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon.png"), 16, 32, e -> {
			// The press first goes to the server as message index 0 with the menu's x, y, z, then
			// the same action runs on this client side through handleButtonAction with identical
			// arguments.
			CraftlockMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(0, x, y, z));
			PlayerCardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Put into the shared map before m_142416_ registers it with the screen; each later button
		// repeats this pattern with its own index and key.
		guistate.put("button:imagebutton_buyicon", imagebutton_buyicon);
		this.m_142416_(imagebutton_buyicon);
		this.imagebutton_buyicon1 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 49, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon1.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(1, x, y, z));
			PlayerCardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon1", imagebutton_buyicon1);
		this.m_142416_(imagebutton_buyicon1);
		this.imagebutton_buyicon2 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 67, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon2.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(2, x, y, z));
			PlayerCardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon2", imagebutton_buyicon2);
		this.m_142416_(imagebutton_buyicon2);
		this.imagebutton_buyicon3 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon3.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(3, x, y, z));
			PlayerCardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon3", imagebutton_buyicon3);
		this.m_142416_(imagebutton_buyicon3);
		this.imagebutton_buyicon4 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 103, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon4.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(4, x, y, z));
			PlayerCardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon4", imagebutton_buyicon4);
		this.m_142416_(imagebutton_buyicon4);
		// Last row, index 5, at y 121, lines up with the PHY label at y 124.
		this.imagebutton_buyicon5 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 121, 16, 16, 0, 0, 16, new ResourceLocation("craftlock:textures/screens/atlas/imagebutton_buyicon5.png"), 16, 32, e -> {
			CraftlockMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(5, x, y, z));
			PlayerCardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_buyicon5", imagebutton_buyicon5);
		this.m_142416_(imagebutton_buyicon5);
	}
}
