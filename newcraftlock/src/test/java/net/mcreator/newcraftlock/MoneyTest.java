/*
 * Runs in the fixed @Order over the class's one game, and each test relies on the Cash the one
 * before left, starting from 0: the bank with no money, then a club salary accepted and refused,
 * then the bank again with that salary.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The salary a signed contract pays into Cash, and the bank that turns Cash into coins.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MoneyTest {
	@Test
	@Order(1)
	void theBankGivesNoCoinForCashUnder100() {
		String out = Play.act("command bank", "click 0", "close");
		assertTrue(out.contains("screen opened: Bank") && !out.contains("gold_coin"), out);
		assertEquals(0, Play.server().Cash);
	}

	@Test
	@Order(2)
	void anAcceptedOfferPaysItsSalaryAndARefusedOneDoesNot() {
		Play.act("tick 100");
		// SalarioProposto is held as text, and parseInt fails the test if the 100 ticks brought no
		// whole-number offer.
		int offer = Integer.parseInt(Play.client().SalarioProposto);
		String paid = Play.act("press open_menu", "release open_menu", "click 3", "click 0", "tick 100", "press open_menu", "release open_menu", "screen", "close");
		assertTrue(paid.contains("chat: §a§l +" + offer) && paid.contains("text: Cash: " + offer), paid);
		// A refusal followed by 200 more ticks leaves Cash at the one salary already paid.
		String refused = Play.act("press open_menu", "release open_menu", "click 3", "click 1", "tick 200", "press open_menu", "release open_menu", "screen", "close");
		assertTrue(refused.contains("text: Cash: " + offer), refused);
	}

	@Test
	@Order(3)
	void theBankTurnsCashIntoCoinsWhileItLasts() {
		double cash = Play.server().Cash;
		String out = Play.act("command bank", "click 0", "click 1");
		assertTrue(out.contains("Dev receives 1 craftlock:gold_coin") && out.contains("Dev receives 1 craftlock:diamond_coin"), out);
		// The two bank clicks, one gold and one diamond coin, take 1100 from Cash between them.
		assertEquals(cash - 1100, Play.client().Cash);
	}
}
