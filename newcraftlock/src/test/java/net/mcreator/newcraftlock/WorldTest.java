/*
 * Each test drives the mod by sending text commands through Play.act and checking the returned log
 * text, the spawned balls, the player, and the client and server variable holders. The world is
 * cleared before every test. @Order makes the salary test run first and the celebration test
 * second, before all unannotated tests. The salary test expects an empty offer at the start, and
 * the celebration test expects that no goal has been scored yet.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * The ball, the goals, the other entities and the effects, as the player meets them.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WorldTest {
	@BeforeEach
	void emptyWorld() {
		// Because of this reset, Play.balls().get(0) can assume that the only ball is the one the
		// test just placed.
		Play.clearWorld();
	}

	@Test
	void theBallSpawnerPlacesABallThatIsNobodys() {
		String out = Play.act("give craftlock:ball_spawner", "use 3 -1 3");
		assertTrue(out.contains("entity craftlock:ball"), out);
		Entity ball = Play.balls().get(0);
		// The block coordinate 3 becomes 3.5 because the ball is centred on its block. The empty
		// main hand shows that using the spawner consumed it.
		assertEquals("None", ball.m_5446_().getString());
		assertEquals(3.5, ball.m_20185_());
		assertEquals("nothing", Play.game().player().m_21205_().toString());
	}

	@Test
	void aGoalkeeperPicksTheBallUpInHisArea() {
		// The area and the ball are both placed at block 5 -1 0. This puts the ball inside the
		// goalkeeper area that was chosen with click 1.
		Play.act("give craftlock:select_position", "use", "click 1", "place craftlock:area_grass_field 5 -1 0", "give craftlock:ball_spawner", "use 5 -1 0");
		String out = Play.act("interact 1");
		assertTrue(out.contains("is gone") && out.contains("Dev receives 1 craftlock:ball_spawner"), out);
		assertTrue(Play.balls().isEmpty());
	}

	@Test
	void aBallInTheGoalScoresAndTheNextGoalScoresToo() {
		// Setting BLUE to zero makes the first goal read exactly 1. The GoalCount snapshot serves
		// as the baseline for the increment checked after the kick.
		CraftlockModVariables.MapVariables.get(Play.game().level()).BLUE = 0;
		double goals = Play.client().GoalCount;
		Play.act("place craftlock:goal 0 0 1", "place craftlock:goal -1 0 1", "give craftlock:brazil_uniform_chestplate", "use");
		Play.ownBall();
		// The procedures that read the chest slot mark the ball with the kit.
		assertEquals("[item.craftlock.brazil_uniform_chestplate]", Play.balls().get(0).getPersistentData().m_128461_("Team"));
		// The kick is charged for ten ticks after release, and five more ticks let the ball reach
		// the goal blocks at z 1. Scoring removes the ball.
		String first = Play.act("press kick", "tick 10", "release kick", "tick 5");
		assertTrue(first.contains("Score: BLUE: 1 / RED: 0") && first.contains("title @a title {\"text\":\"GOAL!!!\""), first);
		assertTrue(Play.balls().isEmpty());
		assertEquals(goals + 1, Play.client().GoalCount);
		// Twenty idle ticks pass before a second ball is owned, and the score then climbs to 2,
		// not back to 1.
		Play.act("tick 20");
		Play.ownBall();
		String second = Play.act("press kick", "tick 10", "release kick", "tick 5");
		assertTrue(second.contains("Score: BLUE: 2 / RED: 0"), second);
	}

	@Test
	@Order(2)
	void theCelebrationKeyWaitsForAGoalThenPlaysTheChosenCelebration() {
		String early = Play.act("give craftlock:nagi_celebration", "use", "press celebration_key", "release celebration_key");
		assertTrue(early.contains("chat: You need to score a goal before celebrate!") && !early.contains("animation"), early);
		Play.act("place craftlock:goal 0 0 1", "place craftlock:goal -1 0 1");
		Play.ownBall();
		Play.act("press kick", "tick 10", "release kick", "tick 5");
		// This TP baseline is read from the server holder and compared against the client value
		// after the celebration. The check expects a rise of exactly ten.
		double tp = Play.server().TP;
		String celebration = Play.act("press celebration_key", "release celebration_key", "tick 20");
		assertTrue(celebration.contains("animation craftlock:nagicelebration plays on Dev"), celebration);
		assertEquals(tp + 10, Play.client().TP);
	}

	@Test
	void theGoldenZoneEggSpawnsItsEntity() {
		String out = Play.act("give craftlock:golden_zone_spawn_egg", "use 0 -1 6");
		assertTrue(out.contains("entity craftlock:golden_zone"), out);
	}

	@Test
	@Order(1)
	void theFirstSalaryRunsOutAndBringsAnOffer() {
		assertEquals("", Play.client().SalarioProposto);
		// One hundred ticks end the first salary. Afterwards no salario item is reported, and the
		// offer string parses as an integer between 5000 and 9000.
		String out = Play.act("tick 100", "status");
		assertFalse(out.contains("craftlock:salario"), out);
		int offer = Integer.parseInt(Play.client().SalarioProposto);
		assertTrue(offer >= 5000 && offer <= 9000, "" + offer);
	}

	@Test
	void inFlowThePowerBuffStealsABallHarder() {
		Play.server().Buff = "Power";
		// A Natural_Defender's steal reaches a ball just beyond the reach of his own-ball kick.
		Play.server().Talent = "Natural_Defender";
		Play.game().onServer(() -> Play.game().player().m_7292_(new MobEffectInstance(CraftlockModMobEffects.FLOW_STATE.get(), 200, 1, false, false)));
		if (!Play.server().SoccerMode)
			Play.act("press activate_soccer_mode", "release activate_soccer_mode");
		// The player stands at x -1.15 and the ball at block 0 -1 -10, so the ball starts at z
		// -9.5. The expected position adds 10/3 to that.
		Play.act("move -1.15 0 -10", "give craftlock:ball_spawner", "use 0 -1 -10");
		Play.act("press kick", "tick 20", "release kick", "tick 1");
		// Flow is removed right after the kick, so the effect plays no part in the position check.
		Play.game().onServer(() -> Play.game().player().m_21195_(CraftlockModMobEffects.FLOW_STATE.get()));
		// A full charge moves the ball 100/300 of KIckPower in a tick: 10 with the buff, 7 without.
		assertEquals(-9.5 + 10 / 3.0, Play.balls().get(0).m_20189_(), 0.01);
	}

	@Test
	void aStunnedBallStaysStill() {
		Entity ball = Play.ownBall();
		// The stun lasts 40 ticks, which covers the ten-tick charge and the five ticks that
		// follow. Comparing z before and after those last five ticks shows that the ball did not
		// move.
		Play.game().onServer(() -> ((LivingEntity) ball).m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 40, 1)));
		Play.act("press kick", "tick 10", "release kick");
		double z = ball.m_20189_();
		Play.act("tick 5");
		assertEquals(z, ball.m_20189_());
	}
}
