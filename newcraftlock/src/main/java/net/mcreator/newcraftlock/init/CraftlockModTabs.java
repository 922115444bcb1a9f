/*
 * Defines six mod creative tabs (coins, tablets, weapons, celebrations, uniforms, tokens) through
 * one DeferredRegister, and adds mod items and block items to five vanilla tabs. Each tab is
 * described by a supplier, so its builder chain, icon and item list run only when Forge creates or
 * fills the tab, not when this class loads. The static handler at the bottom runs once per
 * BuildCreativeModeTabContentsEvent and appends entries only when the event's tab key matches one
 * of its branches.
 */
package net.mcreator.newcraftlock.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CraftlockModTabs {
	/**
	 * All tabs below are entries of this register under the "craftlock" namespace, so "coins"
	 * becomes craftlock:coins. Java initializes static fields in textual order, so this field must
	 * stay above the register calls; otherwise it would still be null when COINS is initialized.
	 * Per Forge's DeferredRegister, the tabs exist only once REGISTRY has been registered on the
	 * mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "craftlock");
	/**
	 * The translation key follows the pattern item_group.craftlock.<tab name>, and each of the six
	 * tabs uses it. The icon lambda creates a fresh ItemStack on each call, and CraftlockModItems
	 * fields are read with get() only inside lambdas, so the item registry objects are resolved
	 * when the tab is built, not when this class initializes.
	 */
	public static final RegistryObject<CreativeModeTab> COINS = REGISTRY.register("coins",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.craftlock.coins")).m_257737_(() -> new ItemStack(CraftlockModItems.BRONZE_COIN.get()))
					.m_257501_((parameters, tabData) -> {
						// Within the (parameters, tabData) callback, parameters is unused and each
						// entry is one m_246326_ call on tabData with an item from
						// CraftlockModItems. The tab's icon item, BRONZE_COIN, is also the first
						// entry here. To add a coin, add another m_246326_ line here; the icon
						// stays as it is.
						tabData.m_246326_(CraftlockModItems.BRONZE_COIN.get());
						tabData.m_246326_(CraftlockModItems.IRON_COIN.get());
						tabData.m_246326_(CraftlockModItems.GOLD_COIN.get());
						tabData.m_246326_(CraftlockModItems.DIAMOND_COIN.get());
						tabData.m_246326_(CraftlockModItems.EMERALD_COIN.get());
						tabData.m_246326_(CraftlockModItems.MAGMA_COIN.get());
						tabData.m_246326_(CraftlockModItems.NETHERITE_COIN.get());
					}).m_257652_());
	/**
	 * The icon is SET_WEAPON_NAME, the second entry in this tab, not the first; each of the six
	 * tabs uses an item that also appears in its own list as its icon.
	 */
	public static final RegistryObject<CreativeModeTab> TABLETS = REGISTRY.register("tablets",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.craftlock.tablets"))
					.m_257737_(() -> new ItemStack(CraftlockModItems.SET_WEAPON_NAME.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(CraftlockModItems.WEAPON_TABLET.get());
						tabData.m_246326_(CraftlockModItems.SET_WEAPON_NAME.get());
						tabData.m_246326_(CraftlockModItems.LEARN_NEW_SKILL.get());
						tabData.m_246326_(CraftlockModItems.NEW_TALENT.get());
						tabData.m_246326_(CraftlockModItems.SELECT_POSITION.get());
						tabData.m_246326_(CraftlockModItems.COUNTRY_TABLET.get());
						tabData.m_246326_(CraftlockModItems.POTENTIAL_REROLL.get());
						tabData.m_246326_(CraftlockModItems.RESET_STATUS_TABLET.get());
					}).m_257652_());
	/**
	 * This is the largest list, 71 items. Its icon, PERFECT_DIRECT_SHOT, sits partway down the
	 * list rather than at the top.
	 */
	public static final RegistryObject<CreativeModeTab> WEAPONS = REGISTRY.register("weapons",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.craftlock.weapons")).m_257737_(() -> new ItemStack(CraftlockModItems.PERFECT_DIRECT_SHOT.get()))
					.m_257501_((parameters, tabData) -> {
						// Every entry calls get() on a RegistryObject, so each named item must be
						// registered in CraftlockModItems; the whole list resolves each time this
						// callback runs.
						tabData.m_246326_(CraftlockModItems.DIRECT_SHOT.get());
						tabData.m_246326_(CraftlockModItems.DEMON_BIKE.get());
						tabData.m_246326_(CraftlockModItems.CONTROL_TRAP.get());
						tabData.m_246326_(CraftlockModItems.EMPEROR_BIKE.get());
						tabData.m_246326_(CraftlockModItems.PERFECT_PASS.get());
						tabData.m_246326_(CraftlockModItems.BEE_SHOT.get());
						tabData.m_246326_(CraftlockModItems.KING_SHOT.get());
						tabData.m_246326_(CraftlockModItems.GENIUS_SHOT.get());
						tabData.m_246326_(CraftlockModItems.SHOT_ZONE.get());
						tabData.m_246326_(CraftlockModItems.PERFECT_KICK.get());
						tabData.m_246326_(CraftlockModItems.CUVED_KICK.get());
						tabData.m_246326_(CraftlockModItems.SNAKE_TACKLE.get());
						tabData.m_246326_(CraftlockModItems.GINGA_SELF_TRAP.get());
						tabData.m_246326_(CraftlockModItems.DASH.get());
						tabData.m_246326_(CraftlockModItems.BLACK_HOLE_TRAP.get());
						tabData.m_246326_(CraftlockModItems.KAISER_IMPACT.get());
						tabData.m_246326_(CraftlockModItems.FAKE_PASS.get());
						tabData.m_246326_(CraftlockModItems.DRIBBLE_DASH.get());
						tabData.m_246326_(CraftlockModItems.DASH_STEAL.get());
						tabData.m_246326_(CraftlockModItems.GENIUS_SELF_TRAP.get());
						tabData.m_246326_(CraftlockModItems.BLIND_SPOT.get());
						tabData.m_246326_(CraftlockModItems.RUNNER.get());
						tabData.m_246326_(CraftlockModItems.GINGA_CONTROL.get());
						tabData.m_246326_(CraftlockModItems.SHOT_BLOCK.get());
						tabData.m_246326_(CraftlockModItems.UNLOCK_SPEED.get());
						tabData.m_246326_(CraftlockModItems.SNAKE_WALL.get());
						tabData.m_246326_(CraftlockModItems.SPATIAL_AWARENESS.get());
						tabData.m_246326_(CraftlockModItems.GINGA_PLAY.get());
						tabData.m_246326_(CraftlockModItems.CHEST_DOMAIN.get());
						tabData.m_246326_(CraftlockModItems.FAKE_VOLLEY.get());
						tabData.m_246326_(CraftlockModItems.DIRECT_SHOT_STEAL.get());
						tabData.m_246326_(CraftlockModItems.SCISSORS.get());
						tabData.m_246326_(CraftlockModItems.KAISER_IMPACT_MAGNUS.get());
						tabData.m_246326_(CraftlockModItems.INSTANT_PASS.get());
						tabData.m_246326_(CraftlockModItems.DRIBBLE_KICK.get());
						tabData.m_246326_(CraftlockModItems.RIGHT_CURVED_SHOT.get());
						tabData.m_246326_(CraftlockModItems.SWORD_SCREW.get());
						tabData.m_246326_(CraftlockModItems.DOUBLE_PISTOL_SHOT.get());
						tabData.m_246326_(CraftlockModItems.GOSPEED_DASH.get());
						tabData.m_246326_(CraftlockModItems.MASTER_DOMAIN.get());
						tabData.m_246326_(CraftlockModItems.PERFECT_DIRECT_SHOT.get());
						tabData.m_246326_(CraftlockModItems.PERFECT_BIG_BANG_DRIVE_SKILL.get());
						tabData.m_246326_(CraftlockModItems.DRAGON_DRIVE.get());
						tabData.m_246326_(CraftlockModItems.ISOLATE_SKILL.get());
						tabData.m_246326_(CraftlockModItems.RIGHT_JUMP.get());
						tabData.m_246326_(CraftlockModItems.LEFT_JUMP.get());
						tabData.m_246326_(CraftlockModItems.GOALKEEPER_SENSE.get());
						tabData.m_246326_(CraftlockModItems.ZOMBIEDRIBBLE_SKILL.get());
						tabData.m_246326_(CraftlockModItems.DEVOUR.get());
						tabData.m_246326_(CraftlockModItems.WEB_SKILL.get());
						tabData.m_246326_(CraftlockModItems.CLEAR_MIND.get());
						tabData.m_246326_(CraftlockModItems.WILD_CARD_VOLLEY.get());
						tabData.m_246326_(CraftlockModItems.ROBOT_RUN.get());
						tabData.m_246326_(CraftlockModItems.WILD_GENIUS_SHOT.get());
						tabData.m_246326_(CraftlockModItems.MID_AIR_ELASTICO.get());
						tabData.m_246326_(CraftlockModItems.IRON_HEAD.get());
						tabData.m_246326_(CraftlockModItems.RIPTIDE_IMPACT_SHOT.get());
						tabData.m_246326_(CraftlockModItems.SCORPION_DEFENSE.get());
						tabData.m_246326_(CraftlockModItems.ETERNAL_BLIZZARD.get());
						tabData.m_246326_(CraftlockModItems.WILD_IRON_HEAD.get());
						tabData.m_246326_(CraftlockModItems.PLANET_HOTLINE_ICON.get());
						tabData.m_246326_(CraftlockModItems.SHOCK_VOLLEY.get());
						tabData.m_246326_(CraftlockModItems.RAINBOW_FLICK.get());
						tabData.m_246326_(CraftlockModItems.NICE_TO_MEET_YOU.get());
						tabData.m_246326_(CraftlockModItems.TRUE_SWORD_SCREW.get());
						tabData.m_246326_(CraftlockModItems.SAE_DRIBBLE.get());
						tabData.m_246326_(CraftlockModItems.INTIMIDATE.get());
						tabData.m_246326_(CraftlockModItems.GODSPEED_STEAL.get());
						tabData.m_246326_(CraftlockModItems.GODSPEEDSHOT.get());
						tabData.m_246326_(CraftlockModItems.TRUE_BLACK_HOLE_TRAP.get());
						tabData.m_246326_(CraftlockModItems.ROULLET.get());
					}).m_257652_());
	/**
	 * Holds nine celebration items, and its icon, NAGI_CELEBRATION, is also the first entry.
	 */
	public static final RegistryObject<CreativeModeTab> CELEBRATIONS = REGISTRY.register("celebrations",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.craftlock.celebrations"))
					.m_257737_(() -> new ItemStack(CraftlockModItems.NAGI_CELEBRATION.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(CraftlockModItems.NAGI_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.BAROU_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.REO_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.CR_7_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.MBAPPE_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.HALLAND_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.VEGETTI_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.GUN_CELEBRATION.get());
						tabData.m_246326_(CraftlockModItems.MORTAL_CELEBRATION.get());
					}).m_257652_());
	/**
	 * The uniform tab's icon is BRAZIL_UNIFORM_CHESTPLATE, an entry in the middle of the list.
	 */
	public static final RegistryObject<CreativeModeTab> UNIFORMS = REGISTRY.register("uniforms",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.craftlock.uniforms"))
					.m_257737_(() -> new ItemStack(CraftlockModItems.BRAZIL_UNIFORM_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
						// The twenty entries from here through USA_UNIFORM_LEGGINGS are the same
						// twenty, in the same order, that buildTabContentsVanilla adds to the
						// f_256869_ tab. The Corinthians, Vasco, Fluminense, Spain, PXG, Ubers,
						// England, France and Blue Lock pieces appear only in this tab, so a new
						// uniform must be added in both places if it should show in both.
						tabData.m_246326_(CraftlockModItems.UNIFORM_U_20_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_U_20_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_U_20_BOOTS.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_BASTARD_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_BASTARD_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_BASTARD_BOOTS.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_MANSHINE_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_MANSHINE_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_BARCHA_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_BARCHA_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_BARCHA_BOOTS.get());
						tabData.m_246326_(CraftlockModItems.UKRAINE_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.UKRAINE_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.BRAZIL_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.BRAZIL_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.BRAZIL_UNIFORM_BOOTS.get());
						tabData.m_246326_(CraftlockModItems.PT_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.PT_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.USA_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.USA_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_CORINTHIANS_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.UNIFORM_CORINTHIANS_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.VASCO_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.VASCO_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.FLUMINENSE_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.FLUMINENSE_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.SPAIN_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.SPAIN_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.PXG_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.PXG_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.UBERS_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.UBERS_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.ENGLAND_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.ENGLAND_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.FRANCE_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.FRANCE_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CraftlockModItems.BLUE_LOCK_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CraftlockModItems.BLUE_LOCK_UNIFORM_LEGGINGS.get());
					}).m_257652_());
	/**
	 * Only this tab adds withSearchBar() to its builder chain before m_257652_, so none of the
	 * other five has a search bar.
	 */
	public static final RegistryObject<CreativeModeTab> TOKENS = REGISTRY.register("tokens",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.craftlock.tokens")).m_257737_(() -> new ItemStack(CraftlockModItems.ISAGI_TOKEN.get()))
					.m_257501_((parameters, tabData) -> {
						// Some token fields end in _TOKEN, such as ISAGI_TOKEN, and others do not,
						// such as NAGI. They are listed by their field names in CraftlockModItems
						// exactly as declared there.
						tabData.m_246326_(CraftlockModItems.ISAGI_TOKEN.get());
						tabData.m_246326_(CraftlockModItems.EVOLVED_ISAGI_TOKEN.get());
						tabData.m_246326_(CraftlockModItems.NAGI.get());
						tabData.m_246326_(CraftlockModItems.EVOLVED_NAGI.get());
						tabData.m_246326_(CraftlockModItems.SHIDOU.get());
						tabData.m_246326_(CraftlockModItems.SAE_TOKEN.get());
						tabData.m_246326_(CraftlockModItems.RIN.get());
						tabData.m_246326_(CraftlockModItems.EVOLVED_RIN.get());
						tabData.m_246326_(CraftlockModItems.REO_TOKEN.get());
						tabData.m_246326_(CraftlockModItems.KUNIGAMI.get());
						tabData.m_246326_(CraftlockModItems.WILD_KUNIGAMI.get());
						tabData.m_246326_(CraftlockModItems.AIKU.get());
						tabData.m_246326_(CraftlockModItems.LAVINHO.get());
						tabData.m_246326_(CraftlockModItems.BACHIRA.get());
						tabData.m_246326_(CraftlockModItems.CHIGIRI.get());
						tabData.m_246326_(CraftlockModItems.DON_LORENZO.get());
						tabData.m_246326_(CraftlockModItems.KAISER.get());
						tabData.m_246326_(CraftlockModItems.GAGAMARU.get());
						tabData.m_246326_(CraftlockModItems.KURONA.get());
						tabData.m_246326_(CraftlockModItems.BAROU.get());
					}).withSearchBar().m_257652_());

	/**
	 * The event parameter is named tabData, like the lambdas above, but here it is the Forge event
	 * and not a tab builder. Forge fires this event for each tab being filled, so the method runs
	 * many times and must add items only for the tab whose key it matches.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which works only if getTabKey returns the same instance as
		// the CreativeModeTabs constant. The else-if chain lets at most one branch run per event;
		// keys that match none of the five constants get nothing from this method.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// Blocks are added as the value of m_5456_ on each block, not as the block itself, and
			// every block entry in this method follows that pattern.
			tabData.m_246326_(CraftlockModBlocks.GOAL.get().m_5456_());
			tabData.m_246326_(CraftlockModBlocks.WILD_CONTRACT.get().m_5456_());
			tabData.m_246326_(CraftlockModBlocks.GOAL_BLUE.get().m_5456_());
			tabData.m_246326_(CraftlockModBlocks.GOAL_RED_BLOCK.get().m_5456_());
			tabData.m_246326_(CraftlockModBlocks.FLAG.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// HEADBAND is the only item this method adds to the f_256797_ tab.
			tabData.m_246326_(CraftlockModItems.HEADBAND.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// GOLDEN_ZONE_SPAWN_EGG is the only entry for f_256731_, and it appears in no mod tab
			// above.
			tabData.m_246326_(CraftlockModItems.GOLDEN_ZONE_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// Both grass field blocks go into f_256776_ through m_5456_, like the blocks in the
			// first branch.
			tabData.m_246326_(CraftlockModBlocks.GRASS_FIELD.get().m_5456_());
			tabData.m_246326_(CraftlockModBlocks.AREA_GRASS_FIELD.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// BALL_SPAWNER comes first, then the same twenty uniform pieces as the top of the
			// UNIFORMS list, so those twenty show both in this vanilla tab and in the mod tab.
			tabData.m_246326_(CraftlockModItems.BALL_SPAWNER.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_U_20_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_U_20_LEGGINGS.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_U_20_BOOTS.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_BASTARD_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_BASTARD_LEGGINGS.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_BASTARD_BOOTS.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_MANSHINE_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_MANSHINE_LEGGINGS.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_BARCHA_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_BARCHA_LEGGINGS.get());
			tabData.m_246326_(CraftlockModItems.UNIFORM_BARCHA_BOOTS.get());
			tabData.m_246326_(CraftlockModItems.UKRAINE_UNIFORM_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.UKRAINE_UNIFORM_LEGGINGS.get());
			tabData.m_246326_(CraftlockModItems.BRAZIL_UNIFORM_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.BRAZIL_UNIFORM_LEGGINGS.get());
			tabData.m_246326_(CraftlockModItems.BRAZIL_UNIFORM_BOOTS.get());
			tabData.m_246326_(CraftlockModItems.PT_UNIFORM_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.PT_UNIFORM_LEGGINGS.get());
			tabData.m_246326_(CraftlockModItems.USA_UNIFORM_CHESTPLATE.get());
			tabData.m_246326_(CraftlockModItems.USA_UNIFORM_LEGGINGS.get());
			// WHISTLE and the two cards close this branch; these three items, like BALL_SPAWNER,
			// appear in no mod tab defined in this class.
			tabData.m_246326_(CraftlockModItems.WHISTLE.get());
			tabData.m_246326_(CraftlockModItems.RED_CARD.get());
			tabData.m_246326_(CraftlockModItems.YELLOW_CARD.get());
		}
	}
}
