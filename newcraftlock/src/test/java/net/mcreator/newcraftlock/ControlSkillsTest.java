/*
 * Checks skills that move the ball. Each test equips one skill with ready, spawns a ball with ball
 * at a chosen z and owner, and presses the slot's key. It then reads the ball's owner name,
 * velocity, position and flags such as FLOW, KICK and Drible. ready removes only balls, puts the
 * player back at 0 0 0 with zero rotation and velocity, and lifts CD_1 and CD_2, so no test
 * depends on the one before it. A skill taking the ball shows as its name changing to Dev.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import standin.Game;

/**
 * The control, steal, pass and dribble skills, each put in a slot and pressed as a player would,
 * on a ball spawned beside the player, who stands at 0 0 0 looking along +z.
 */
class ControlSkillsTest {
	@Test
	void controlTrapHoldsAFreeBallAtTheFeetWithFlowUntilItLetsGo() {
		ready("control_trap", 0);
		// Owner None makes this a free ball, 3 blocks ahead.
		Entity ball = ball(0, 3, "None");
		Play.act("press use_weapon_1", "release use_weapon_1");
		assertEquals("Dev", ball.m_5446_().getString());
		assertTrue(ball.getPersistentData().m_128471_("FLOW"));
		Play.act("tick 10");
		// After 10 ticks the ball must sit exactly on the player (squared distance 0) with FLOW
		// still set. By 21 ticks the hold must have ended.
		assertEquals(0, ball.m_20182_().m_82557_(Play.game().player().m_20182_()), 1e-9);
		assertTrue(ball.getPersistentData().m_128471_("FLOW"));
		Play.act("tick 11");
		assertFalse(ball.getPersistentData().m_128471_("FLOW"));
	}

	@Test
	void directShotStealTakesSomeoneElsesBallAndShootsIt() {
		ready("direct_shot_steal", 0);
		Play.server().Position = "Defender";
		Entity ball = ball(0, 2, "Rival");
		double tp = Play.server().TP;
		Play.act("press use_weapon_1", "release use_weapon_1");
		assertEquals("Dev", ball.m_5446_().getString());
		// The test expects the steal to add exactly 1 TP.
		assertEquals(tp + 1, Play.server().TP);
		assertTrue(ball.getPersistentData().m_128471_("KICK"));
		// With yaw 0 the player faces +z, so the whole shot speed of 5 shows in the velocity's z
		// part.
		assertEquals(5, ball.m_20184_().f_82481_, 1e-9);
	}

	@Test
	void rainbowFlickLiftsTheBallOverThePlayerAndBothEndUpAhead() {
		ready("rainbow_flick", 0);
		Entity ball = ball(0, 1, "Dev");
		Play.act("press use_weapon_1", "release use_weapon_1");
		assertEquals(0.8, ball.m_20184_().f_82480_, 1e-9);
		assertTrue(ball.getPersistentData().m_128471_("Drible"));
		Play.act("tick 8");
		// At 8 ticks the ball must be above height 2. After 32 ticks both the player and the ball
		// must be past z 6, with the ball back below 0.5.
		assertTrue(ball.m_20186_() > 2, ball.m_20182_().toString());
		Play.act("tick 24");
		assertTrue(Play.game().player().m_20189_() > 6, Play.game().player().m_20182_().toString());
		assertTrue(ball.m_20189_() > 6 && ball.m_20186_() < 0.5, ball.m_20182_().toString());
		assertFalse(ball.getPersistentData().m_128471_("Drible"));
	}

	@Test
	void gingaControlOnTheXKeyKeepsTheBallAStepAheadOfThePlayer() {
		// Slot 1 is the second button, which use_weapon_2 fires.
		ready("ginga_control", 1);
		Entity ball = ball(0, 2, "Dev");
		Play.act("press use_weapon_2", "release use_weapon_2", "move 3 0 5", "tick");
		// With the player at 3 0 5 after one tick, the ball must be exactly at 3 0 6, one block
		// ahead along +z.
		assertEquals(0, ball.m_20182_().m_82557_(new Vec3(3, 0, 6)), 1e-9, ball.m_20182_().toString());
		assertTrue(ball.getPersistentData().m_128471_("Drible"));
		Play.act("tick 60");
		assertFalse(ball.getPersistentData().m_128471_("Drible"));
	}

	/** Puts the skill in a slot (button 0, 1 or 2) with no cooldown running and no ball about. */
	private static void ready(String skill, int slot) {
		Game game = Play.game();
		game.onServer(() -> {
			for (Entity entity : new ArrayList<>(game.level().entities()))
				if (entity.getPersistentData().m_128471_("Ball"))
					entity.m_146870_();
			// Position, rotation and velocity are reset so the player faces +z from the origin, as
			// every expected position in these tests assumes.
			game.player().m_6021_(0, 0, 0);
			game.player().m_146922_(0);
			game.player().m_146926_(0);
			game.player().m_20256_(Vec3.f_82478_);
			game.player().m_21195_(CraftlockModMobEffects.CD_1.get());
			game.player().m_21195_(CraftlockModMobEffects.CD_2.get());
		});
		Play.act("give craftlock:" + skill, "use", "click " + slot);
	}

	/** Spawns a ball at x 0 z and names it after its owner, as the game marks whose it is. */
	private static Entity ball(int x, int z, String owner) {
		// The lookup below counts on the spawned ball carrying its Ball flag within these two
		// ticks.
		Play.act("spawn craftlock:ball " + x + " 0 " + z, "tick 2");
		Game game = Play.game();
		Entity ball = game.level().entities().stream().filter(e -> e.getPersistentData().m_128471_("Ball")).findFirst().orElseThrow();
		game.onServer(() -> ball.m_6593_(Component.m_237113_(owner)));
		return ball;
	}
}
