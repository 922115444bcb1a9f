/*
 * Gives an item, uses it, and checks what changed: the player variables through Play.client, the
 * act output text, or the main hand. held reads the hand as a count and id, such as "1
 * craftlock:headband", or "nothing" when empty. When a test presets a value it writes through
 * Play.server and reads the result through Play.client, so the check also covers the value
 * reaching the client.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Using the items from the player's hand, as the host's give and use do.
 */
class ItemsTest {
	private static String held() {
		return Play.game().player().m_6844_(EquipmentSlot.MAINHAND).toString();
	}

	@Test
	void aTokenSetsTalentAndWeaponAndGivesItsSkills() {
		String out = Play.act("give craftlock:isagi_token", "use");
		assertEquals("MetaVision", Play.client().Talent);
		assertEquals("Direct Shot", Play.client().Weapon);
		assertTrue(out.contains("Dev receives 1 craftlock:direct_shot") && out.contains("Dev receives 1 craftlock:blind_spot"), out);
		// The evolved Rin token gives each of its skills once.
		String evolved = Play.act("give craftlock:evolved_rin", "use");
		// Splitting on the phrase and subtracting 1 counts how often it appears: one mention in
		// mid-text gives 2 parts, so 1. A mention at the very end gives no trailing part and would
		// count as 0.
		assertEquals(1, evolved.split("Dev receives 1 craftlock:perfect_kick").length - 1, evolved);
	}

	@Test
	void aCelebrationItemSetsTheCelebration() {
		Play.act("give craftlock:nagi_celebration", "use");
		assertEquals("nagicelebration", Play.client().Celebration);
	}

	@Test
	void learnNewSkillIsUsedUpForASkillItem() {
		String out = Play.act("give craftlock:learn_new_skill 2", "use");
		// Two were given and one used, so one left shows that exactly one was consumed.
		assertEquals("1 craftlock:learn_new_skill", held());
		// (?s) lets .* cross the line breaks in the output. Any single craftlock item id passes.
		assertTrue(out.matches("(?s).*Dev receives 1 craftlock:\\w+.*"), out);
	}

	@Test
	void newTalentIsUsedUpAndDrawsTheTalentAgain() {
		// Talent starts at None, so the not-equal check can only pass after a new draw.
		Play.server().Talent = "None";
		Play.act("give craftlock:new_talent", "use");
		assertEquals("nothing", held());
		assertNotEquals("None", Play.client().Talent);
	}

	@Test
	void potentialRerollDrawsPotentialFrom60To99() {
		// Potential is set to 20, outside 60..99, so a value in range can only come from the
		// reroll.
		Play.act("command setpotential 20 @s", "give craftlock:potential_reroll", "use");
		assertEquals("nothing", held());
		assertTrue(Play.client().Potential >= 60 && Play.client().Potential <= 99, "" + Play.client().Potential);
	}

	@Test
	void aKitPieceAndTheHeadbandAreWornFromTheHand() {
		String status = Play.act("give craftlock:brazil_uniform_chestplate", "use", "give craftlock:headband", "use", "status");
		assertTrue(status.contains("wears on chest: 1 craftlock:brazil_uniform_chestplate"), status);
		assertTrue(status.contains("wears on head: 1 craftlock:headband"), status);
		assertEquals("nothing", held());
		// A second headband takes the worn one's place, and the worn one comes back to the hand.
		status = Play.act("give craftlock:headband", "use", "status");
		assertTrue(status.contains("wears on head: 1 craftlock:headband"), status);
		assertEquals("1 craftlock:headband", held());
	}

	@Test
	void theResetTabletResetsTheStats() {
		// SHO is raised to 70 so that reading 20 afterwards shows the reset. PAC is expected to be
		// 50 after it.
		Play.server().SHO = 70;
		Play.act("give craftlock:reset_status_tablet", "use");
		assertEquals(20, Play.client().SHO);
		assertEquals(50, Play.client().PAC);
	}

	@Test
	void theWhistleBlowsAndTheWeaponTabletDrawsAnAura() {
		assertTrue(Play.act("give craftlock:whistle", "use").contains("sound craftlock:apito"));
		String out = Play.act("give craftlock:weapon_tablet", "use 0 -1 0");
		assertTrue(out.contains("New Aura Color!"), out);
		// An AuraR above 0 is taken as the sign that a color was drawn.
		assertTrue(Play.client().AuraR > 0, "" + Play.client().AuraR);
	}
}
