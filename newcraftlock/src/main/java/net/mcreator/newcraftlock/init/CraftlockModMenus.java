/*
 * Declares the mod's container menu types and queues them for Forge's menu registry under the
 * craftlock namespace. Each field pairs a registry path with a supplier that builds a MenuType
 * through IForgeMenuType.create. That factory form lets the client-side constructor receive an
 * extra data buffer sent by the server when the menu opens. Nothing is built until REGISTRY is
 * attached to an event bus and the registry event fires. After that, each RegistryObject field
 * resolves to its registered MenuType.
 */
package net.mcreator.newcraftlock.init;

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
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftlockModMenus {
	/**
	 * Shared deferred register. Every entry below is added to it in field order during static
	 * initialisation, and the entries are created only once this register is attached to a bus
	 * before registration runs.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "craftlock");
	/**
	 * Each path becomes the id craftlock:<path>, so this one is craftlock:select_weapon. The
	 * constructor reference must take the window id, player inventory and extra buffer that
	 * IForgeMenuType.create passes in.
	 */
	public static final RegistryObject<MenuType<SelectWeaponMenu>> SELECT_WEAPON = REGISTRY.register("select_weapon", () -> IForgeMenuType.create(SelectWeaponMenu::new));
	public static final RegistryObject<MenuType<StatusMenuMenu>> STATUS_MENU = REGISTRY.register("status_menu", () -> IForgeMenuType.create(StatusMenuMenu::new));
	public static final RegistryObject<MenuType<StoreMenuMenu>> STORE_MENU = REGISTRY.register("store_menu", () -> IForgeMenuType.create(StoreMenuMenu::new));
	public static final RegistryObject<MenuType<SelectSkillMenu>> SELECT_SKILL = REGISTRY.register("select_skill", () -> IForgeMenuType.create(SelectSkillMenu::new));
	public static final RegistryObject<MenuType<WeaponCustomNameMenu>> WEAPON_CUSTOM_NAME = REGISTRY.register("weapon_custom_name", () -> IForgeMenuType.create(WeaponCustomNameMenu::new));
	public static final RegistryObject<MenuType<SelectPositionGUIMenu>> SELECT_POSITION_GUI = REGISTRY.register("select_position_gui", () -> IForgeMenuType.create(SelectPositionGUIMenu::new));
	public static final RegistryObject<MenuType<CustomCharacterMenu>> CUSTOM_CHARACTER = REGISTRY.register("custom_character", () -> IForgeMenuType.create(CustomCharacterMenu::new));
	public static final RegistryObject<MenuType<WildCardMenu>> WILD_CARD = REGISTRY.register("wild_card", () -> IForgeMenuType.create(WildCardMenu::new));
	public static final RegistryObject<MenuType<CustomFlowMenu>> CUSTOM_FLOW = REGISTRY.register("custom_flow", () -> IForgeMenuType.create(CustomFlowMenu::new));
	public static final RegistryObject<MenuType<PlayerCardMenu>> PLAYER_CARD = REGISTRY.register("player_card", () -> IForgeMenuType.create(PlayerCardMenu::new));
	public static final RegistryObject<MenuType<SelectCountryMenu>> SELECT_COUNTRY = REGISTRY.register("select_country", () -> IForgeMenuType.create(SelectCountryMenu::new));
	public static final RegistryObject<MenuType<ClubContractMenu>> CLUB_CONTRACT = REGISTRY.register("club_contract", () -> IForgeMenuType.create(ClubContractMenu::new));
	/**
	 * Calling get() on any of these fields before registration has filled it throws instead of
	 * returning null.
	 */
	public static final RegistryObject<MenuType<BankMenu>> BANK = REGISTRY.register("bank", () -> IForgeMenuType.create(BankMenu::new));
}
