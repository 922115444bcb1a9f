/*
 * Tells the client which screen class to open for each of thirteen menu types from
 * CraftlockModMenus. When the server opens one of these menus, the client looks up the menu type
 * in the table filled here and builds the paired screen from the menu, the player inventory and a
 * title. The work happens once, during client setup, after the menu types have been registered,
 * because every line calls get() on a registry handle.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.client.gui.BankScreen;
import net.mcreator.newcraftlock.client.gui.ClubContractScreen;
import net.mcreator.newcraftlock.client.gui.CustomCharacterScreen;
import net.mcreator.newcraftlock.client.gui.CustomFlowScreen;
import net.mcreator.newcraftlock.client.gui.PlayerCardScreen;
import net.mcreator.newcraftlock.client.gui.SelectCountryScreen;
import net.mcreator.newcraftlock.client.gui.SelectPositionGUIScreen;
import net.mcreator.newcraftlock.client.gui.SelectSkillScreen;
import net.mcreator.newcraftlock.client.gui.SelectWeaponScreen;
import net.mcreator.newcraftlock.client.gui.StatusMenuScreen;
import net.mcreator.newcraftlock.client.gui.StoreMenuScreen;
import net.mcreator.newcraftlock.client.gui.WeaponCustomNameScreen;
import net.mcreator.newcraftlock.client.gui.WildCardScreen;
import net.mcreator.newcraftlock.world.inventory.BankMenu;
import net.mcreator.newcraftlock.world.inventory.ClubContractMenu;
import net.mcreator.newcraftlock.world.inventory.CustomCharacterMenu;
import net.mcreator.newcraftlock.world.inventory.CustomFlowMenu;
import net.mcreator.newcraftlock.world.inventory.PlayerCardMenu;
import net.mcreator.newcraftlock.world.inventory.SelectCountryMenu;
import net.mcreator.newcraftlock.world.inventory.SelectPositionGUIMenu;
import net.mcreator.newcraftlock.world.inventory.SelectSkillMenu;
import net.mcreator.newcraftlock.world.inventory.SelectWeaponMenu;
import net.mcreator.newcraftlock.world.inventory.StatusMenuMenu;
import net.mcreator.newcraftlock.world.inventory.StoreMenuMenu;
import net.mcreator.newcraftlock.world.inventory.WeaponCustomNameMenu;
import net.mcreator.newcraftlock.world.inventory.WildCardMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Only the physical client subscribes, so the screen classes never load on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CraftlockModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events for different mods run in parallel, and the MenuScreens table is not built
		// for concurrent writes. enqueueWork defers these calls to the main thread after the
		// parallel phase ends.
		event.enqueueWork(() -> {
			// Each call pairs a menu type with the constructor of its screen, and the generic
			// arguments let the compiler check that the screen accepts that menu class.
			// Registering a second screen for the same menu type makes MenuScreens throw, so each
			// menu appears only once.
			MenuScreens.<SelectWeaponMenu, SelectWeaponScreen>m_96206_(CraftlockModMenus.SELECT_WEAPON.get(), SelectWeaponScreen::new);
			MenuScreens.<StatusMenuMenu, StatusMenuScreen>m_96206_(CraftlockModMenus.STATUS_MENU.get(), StatusMenuScreen::new);
			MenuScreens.<StoreMenuMenu, StoreMenuScreen>m_96206_(CraftlockModMenus.STORE_MENU.get(), StoreMenuScreen::new);
			MenuScreens.<SelectSkillMenu, SelectSkillScreen>m_96206_(CraftlockModMenus.SELECT_SKILL.get(), SelectSkillScreen::new);
			MenuScreens.<WeaponCustomNameMenu, WeaponCustomNameScreen>m_96206_(CraftlockModMenus.WEAPON_CUSTOM_NAME.get(), WeaponCustomNameScreen::new);
			MenuScreens.<SelectPositionGUIMenu, SelectPositionGUIScreen>m_96206_(CraftlockModMenus.SELECT_POSITION_GUI.get(), SelectPositionGUIScreen::new);
			MenuScreens.<CustomCharacterMenu, CustomCharacterScreen>m_96206_(CraftlockModMenus.CUSTOM_CHARACTER.get(), CustomCharacterScreen::new);
			MenuScreens.<WildCardMenu, WildCardScreen>m_96206_(CraftlockModMenus.WILD_CARD.get(), WildCardScreen::new);
			MenuScreens.<CustomFlowMenu, CustomFlowScreen>m_96206_(CraftlockModMenus.CUSTOM_FLOW.get(), CustomFlowScreen::new);
			MenuScreens.<PlayerCardMenu, PlayerCardScreen>m_96206_(CraftlockModMenus.PLAYER_CARD.get(), PlayerCardScreen::new);
			MenuScreens.<SelectCountryMenu, SelectCountryScreen>m_96206_(CraftlockModMenus.SELECT_COUNTRY.get(), SelectCountryScreen::new);
			MenuScreens.<ClubContractMenu, ClubContractScreen>m_96206_(CraftlockModMenus.CLUB_CONTRACT.get(), ClubContractScreen::new);
			// A menu type left without an entry here would open with no screen on the client, and
			// the game would log a warning instead.
			MenuScreens.<BankMenu, BankScreen>m_96206_(CraftlockModMenus.BANK.get(), BankScreen::new);
		});
	}
}
