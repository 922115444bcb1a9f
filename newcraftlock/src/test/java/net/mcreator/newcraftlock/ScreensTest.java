/*
 * Drives keys, item uses and screen clicks through one shared game and checks which screens open
 * and which variables change on the server and the client. No order is fixed between tests, so a
 * test reads state that others may change, such as SoccerMode, before acting on it, and it puts
 * back settings it changes, such as holdDribble and PHY.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The keys, the screens they and the items open, and the screens' buttons.
 */
class ScreensTest {
	@Test
	void aKeyRunsItsProcedureOnBothSides() {
		boolean before = Play.server().SoccerMode;
		String out = Play.act("press activate_soccer_mode", "release activate_soccer_mode");
		assertTrue(out.contains("Soccer Mode"), out);
		assertEquals(!before, Play.server().SoccerMode);
		assertEquals(!before, Play.client().SoccerMode);
		// The tackle key puts the cd_tackle effect on the player, as the status listing shows.
		assertTrue(Play.act("press use_tackle", "release use_tackle", "status").contains("effect craftlock:cd_tackle"));
	}

	@Test
	void holdingTheDribbleKeyDribblesAndWithoutHoldDribbleOnePressDoes() {
		Play.clearWorld();
		if (!Play.server().SoccerMode)
			Play.act("press activate_soccer_mode", "release activate_soccer_mode");
		Play.act("give craftlock:ball_spawner", "use 0 -1 0", "press dribble");
		// With holdDribble on, the press alone does not claim the ball, which keeps the name None
		// until a tick passes with the key held.
		assertEquals("None", Play.balls().get(0).m_5446_().getString());
		Play.act("tick", "release dribble");
		assertEquals("Dev", Play.balls().get(0).m_5446_().getString());
		Play.clearWorld();
		// With holdDribble off, a press and release with no tick between them claims the ball. The
		// rule is set back to true afterwards.
		Play.act("command gamerule holdDribble false", "give craftlock:ball_spawner", "use 0 -1 0", "press dribble", "release dribble");
		assertEquals("Dev", Play.balls().get(0).m_5446_().getString());
		Play.act("command gamerule holdDribble true");
	}

	@Test
	void theMenuKeyOpensTheStatusMenuAndItsButtonsTheirScreens() {
		String menu = Play.act("press open_menu", "release open_menu", "screen");
		assertTrue(menu.contains("screen opened: StatusMenu") && menu.contains("text: Cash: 0") && menu.contains("text: Talent: ") && menu.contains("text: Potential: "), menu);
		String[] targets = {"StoreMenu", "CustomCharacter", "PlayerCard", "ClubContract"};
		// StatusMenu buttons 0 to 3 open StoreMenu, CustomCharacter, PlayerCard and ClubContract,
		// in the order of targets.
		for (int i = 0; i < targets.length; i++) {
			String opened = Play.act("press open_menu", "release open_menu", "click " + i, "close");
			assertTrue(opened.contains("screen opened: " + targets[i]), opened);
		}
	}

	@Test
	void theTabletsAndTheWildContractOpenTheirScreens() {
		// Each tablet opens its screen when used. The wild contract is a block, so it is placed at
		// 2 0 2 and used there.
		assertTrue(Play.act("give craftlock:country_tablet", "use", "close").contains("screen opened: SelectCountry"));
		assertTrue(Play.act("give craftlock:select_position", "use", "close").contains("screen opened: SelectPositionGUI"));
		assertTrue(Play.act("give craftlock:set_weapon_name", "use", "close").contains("screen opened: WeaponCustomName"));
		assertTrue(Play.act("give craftlock:weapon_tablet", "use", "close").contains("screen opened: SelectWeapon"));
		assertTrue(Play.act("place craftlock:wild_contract 2 0 2", "use 2 0 2", "close").contains("screen opened: WildCard"));
	}

	@Test
	void aSkillItemGoesIntoTheChosenSlotWithItsCooldown() {
		String offer = Play.act("give craftlock:dash", "use", "screen");
		assertTrue(offer.contains("text: [item.craftlock.dash]") && offer.contains("Cooldown: 10.0 Seconds"), offer);
		// Button 2 picks the third slot, so Skill3 holds the item's name and CD3 holds the
		// 10-second cooldown as 200 ticks.
		Play.act("click 2");
		assertEquals("[item.craftlock.dash]", Play.client().Skill3);
		assertEquals(200, Play.client().CD3);
	}

	@Test
	void theButtonsChangeWhatTheScreensShow() {
		// The country from button 4 shows as japan.png on the player card, which is menu button 2.
		String country = Play.act("give craftlock:country_tablet", "use", "click 4", "close", "press open_menu", "release open_menu", "click 2", "screen", "close");
		assertTrue(country.contains("image: craftlock:textures/screens/japan.png"), country);
		Play.server().TP = 100;
		Play.server().Potential = 99;
		// With 100 TP, button 5 of the card spends them all and leaves Traing Points: 0.
		String card = Play.act("press open_menu", "release open_menu", "click 2", "click 5", "screen", "close");
		assertTrue(card.contains("text: 11") && card.contains("text: Traing Points: 0"), card);
		Play.act("give craftlock:set_weapon_name", "use", "type Thunder Boot", "click 0");
		assertEquals("Thunder Boot", Play.client().CustomWeapon);
		assertTrue(Play.act("press open_menu", "release open_menu", "screen", "close").contains("text: Weapon: Thunder Boot"));
	}

	@Test
	void flowIsBoughtForItsPriceAndThenComesFromDribbling() {
		Play.clearWorld();
		Play.server().TP = 99;
		// Store button 0 buys flow only at 100 TP. With 99 nothing is spent and KnowsFlow stays
		// false, so 1000 ticks of dribbling bring no flow state.
		Play.act("press open_menu", "release open_menu", "click 0", "click 0", "close");
		assertFalse(Play.server().KnowsFlow);
		assertEquals(99, Play.server().TP);
		Play.ownBall();
		assertFalse(Play.act("press dribble", "tick 1000", "release dribble", "status").contains("flow_state"));
		Play.server().TP = 100;
		// At 100 TP the purchase takes all of them, leaving 0, and the same dribble now sends the
		// flow message and adds the effect.
		Play.act("press open_menu", "release open_menu", "click 0", "click 0", "close");
		assertTrue(Play.client().KnowsFlow);
		assertEquals(0, Play.client().TP);
		String flow = Play.act("press dribble", "tick 1000", "release dribble", "status");
		assertTrue(flow.contains("chat to everyone: Dev Is On Flow...") && flow.contains("effect craftlock:flow_state"), flow);
	}

	@Test
	void theTrainKeyStartsTrainingThenEachPressOutsideTheCooldownIsARep() {
		// The first press only starts training and the second plays sit-ups. The third comes
		// inside the cooldown and plays nothing.
		assertFalse(Play.act("press train", "release train").contains("animation"));
		assertTrue(Play.act("press train", "release train").contains("animation craftlock:situps plays on Dev"));
		assertFalse(Play.act("press train", "release train").contains("animation"));
		// From PHY 80 every rep is a push-up that earns a point.
		double phy = Play.server().PHY, tp = Play.server().TP;
		Play.server().PHY = 80;
		// The 20 ticks come before the press, and PHY is restored afterwards so other tests keep
		// its old value.
		assertTrue(Play.act("tick 20", "press train", "release train").contains("animation craftlock:pushup plays on Dev"));
		assertEquals(tp + 1, Play.client().TP);
		Play.server().PHY = phy;
	}
}
