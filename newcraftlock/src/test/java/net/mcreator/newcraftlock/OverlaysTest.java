/*
 * Reads what the overlays print after skills, effects and goals, and checks the clearscore and
 * selectaura commands. All tests share the class's one game, so each sets up the state it reads.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * What the in-game overlays draw, and the score and aura commands.
 */
class OverlaysTest {
	@Test
	void aSlotLineCountsItsCooldownDown() {
		// Dash goes into slot one and is fired at once, starting its 10-second cooldown. At 20
		// ticks a second, each 100 ticks take 5 off the count shown: 10, then 5, then 0.
		Play.act("give craftlock:dash", "use", "click 0", "press use_weapon_1", "release use_weapon_1");
		assertTrue(Play.act("screen").contains("text: [item.craftlock.dash]10"));
		assertTrue(Play.act("tick 100", "screen").contains("text: [item.craftlock.dash]5"));
		assertTrue(Play.act("tick 100", "screen").contains("text: [item.craftlock.dash]0"));
	}

	@Test
	void metaVisionShowsItsViewAndTheFlowAtLevelOneAndTheDefenceViewAtLevelTwo() {
		// The effect lasts 20 ticks at level 1, and settle is called before the screen is read.
		Play.game().onServer(() -> Play.game().player().m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 20, 1)));
		Play.game().settle();
		String one = Play.act("screen");
		assertTrue(one.contains("meta_vision.png") && one.contains("text: 0/1000") && !one.contains("defense_meta_vision.png"), one);
		Play.game().onServer(() -> Play.game().player().m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 20, 2)));
		Play.game().settle();
		assertTrue(Play.act("screen").contains("defense_meta_vision.png"));
		Play.act("tick 20");
		assertFalse(Play.act("screen").contains("meta_vision.png"));
	}

	@Test
	void clearscoreSetsBothScoresToZero() {
		Play.clearWorld();
		// Two red goal blocks stand just ahead at z 1, and a kick charged for 10 ticks sends the
		// owned ball into them for RED.
		Play.act("place craftlock:goal_red_block 0 0 1", "place craftlock:goal_red_block -1 0 1");
		Play.ownBall();
		assertTrue(Play.act("press kick", "tick 10", "release kick", "tick 25").contains("Score: BLUE: 0 / RED: 1"));
		Play.act("place craftlock:goal 0 0 1", "place craftlock:goal -1 0 1");
		Play.ownBall();
		assertTrue(Play.act("press kick", "tick 10", "release kick", "tick 25").contains("Score: BLUE: 1 / RED: 1"));
		// After clearscore, another red goal reads BLUE 0 / RED 1 rather than 1 / 2, so both
		// tallies were reset.
		Play.act("command clearscore", "place craftlock:goal_red_block 0 0 1", "place craftlock:goal_red_block -1 0 1");
		Play.ownBall();
		assertTrue(Play.act("press kick", "tick 10", "release kick", "tick 5").contains("Score: BLUE: 0 / RED: 1"));
	}

	@Test
	void selectauraSetsTheFlowAuraColoursAndRefusesMissingOnes() {
		// With three numbers the command prints its usage and sets no colour.
		String refused = Play.act("command selectaura 1 0 0");
		assertTrue(refused.contains("usage: /selectaura <RR> <RG> <RB> <AR> <AG> <AB>"), refused);
		assertEquals(0, Play.client().AuraR);
		Play.act("command selectaura 1 0 0 0 0 1");
		assertEquals(1, Play.game().player().getPersistentData().m_128459_("AB"));
		// A Puppeteer's talent puts him in flow, whose aura is drawn in his colours.
		Play.server().Talent = "Puppeteer";
		String aura = Play.act("press talent", "release talent", "tick");
		// The dust colour 1.0 0.0 0.0 comes from the first three numbers given to selectaura.
		assertTrue(aura.contains("engine command: /particle minecraft:dust 1.0 0.0 0.0 1.2"), aura);
	}
}
