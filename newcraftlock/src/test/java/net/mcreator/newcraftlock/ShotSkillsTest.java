package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * The shot skills of the first dispatcher, played at the console: a shot kicks the player's own
 * ball away, a feint brings it back to his feet, and a skill that needs flow refuses without it.
 * Each test plays far from the others, with its own skill slot and key, so cooldowns and balls
 * left by one do not reach another.
 */
class ShotSkillsTest {
	@Test
	void beeShotKicksTheOwnedBallAwayWeavingAndItsCooldownBlocksTheNextPress() {
		LivingEntity ball = ownBall("bee_shot", 0, 1000, 0);
		String shot = Play.act("press use_weapon_1", "release use_weapon_1");
		assertTrue(shot.contains("animation craftlock:beeshot plays on Dev"), shot);
		assertEquals(1, amplifier(ball, CraftlockModMobEffects.VECTOR_BALL.get()));
		assertEquals(1, amplifier(ball, CraftlockModMobEffects.BALL_EFFECT.get()));
		assertEquals(3, ball.getPersistentData().m_128459_("vX"));
		// More than 1900 ticks, about 95 seconds, are left on the cooldown right after the press.
		assertTrue(player().m_21124_(CraftlockModMobEffects.CD_1.get()).m_19557_() > 1900);
		// Facing +z, the ball first veers right, towards -x, then bends back left.
		Play.act("tick 8");
		// An x below 999 means the ball has veered more than a block towards -x from its start at
		// 1000.
		assertTrue(ball.m_20189_() > 15 && ball.m_20185_() < 999, "ball at " + ball.m_20182_());
		Play.act("tick 1");
		// On the ninth tick BALL_EFFECT rises to amplifier 2, the bend back.
		assertEquals(2, amplifier(ball, CraftlockModMobEffects.BALL_EFFECT.get()));
		Play.act("tick 30");
		// 39 ticks after the shot the flight effect has ended.
		assertFalse(ball.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()));
		// During the cooldown a press beside the ball does nothing to it.
		Play.act("move " + ball.m_20185_() + " 0 " + ball.m_20189_());
		Vec3 before = ball.m_20182_();
		String again = Play.act("press use_weapon_1", "release use_weapon_1", "tick 2");
		assertFalse(again.contains("beeshot") || again.contains("craftlock:kick"), again);
		assertFalse(ball.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()));
		// A squared distance under 0.01 means the ball moved less than 0.1 blocks.
		assertTrue(ball.m_20182_().m_82557_(before) < 0.01, "ball moved from " + before + " to " + ball.m_20182_());
	}

	@Test
	void fakeVolleyPopsTheBallUpAndTrapsItBackAtTheFeet() {
		LivingEntity ball = ownBall("fake_volley", 1, 2000, 0);
		String feint = Play.act("press use_weapon_2", "release use_weapon_2");
		assertTrue(feint.contains("animation craftlock:kick plays on Dev"), feint);
		assertTrue(ball.m_20184_().y > 0, "ball moving " + ball.m_20184_());
		assertTrue(player().m_21023_(CraftlockModMobEffects.CD_2.get()));
		Play.act("tick 5");
		// Five ticks after the feint the ball is above y 1.
		assertTrue(ball.m_20186_() > 1, "ball at " + ball.m_20182_());
		// After 17 ticks in all the ball has come down and been trapped.
		Play.act("tick 12");
		// Not shot: still his, no flight effect, dead at his feet.
		assertEquals("Dev", ball.m_5446_().getString());
		assertFalse(ball.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()));
		// A squared distance under 0.01 puts the ball within 0.1 blocks of the player.
		assertTrue(ball.m_20182_().m_82557_(player().m_20182_()) < 0.01, "ball at " + ball.m_20182_() + ", player at " + player().m_20182_());
	}

	@Test
	void kaiserImpactMagnusRefusesWithoutFlowAndShootsWithIt() {
		LivingEntity ball = ownBall("kaiser_impact_magnus", 2, 3000, 0);
		String refused = Play.act("press use_weapon_3", "release use_weapon_3", "tick");
		assertTrue(refused.contains("chat: You need Flow to use that skill!"), refused);
		assertFalse(ball.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()));
		assertFalse(ball.getPersistentData().m_128471_("KICK"));
		// The ball is still on the ground, below y 0.5.
		assertTrue(ball.m_20186_() < 0.5, "ball at " + ball.m_20182_());
		// In flow, once the cooldown the refused press started is gone, the same press shoots.
		Play.game().onServer(() -> {
			// The refused press still started CD_3, so it has to be removed before the retry.
			player().m_21195_(CraftlockModMobEffects.CD_3.get());
			// Flow is given for 200 ticks at amplifier 1, not ambient and without visible
			// particles.
			player().m_7292_(new MobEffectInstance(CraftlockModMobEffects.FLOW_STATE.get(), 200, 1, false, false));
		});
		Play.game().settle();
		String shot = Play.act("press use_weapon_3", "release use_weapon_3");
		assertFalse(shot.contains("You need Flow"), shot);
		assertEquals(1, amplifier(ball, CraftlockModMobEffects.VECTOR_BALL.get()));
		assertEquals(6, amplifier(ball, CraftlockModMobEffects.VFX.get()));
		assertEquals(4, ball.getPersistentData().m_128459_("vX"));
		assertTrue(ball.getPersistentData().m_128471_("KICK"));
	}

	@Test
	void doublePistolShotInFlowBringsOutTheDoubleGunAndShoots() {
		LivingEntity ball = ownBall("double_pistol_shot", 2, 4000, 0);
		Play.game().onServer(() -> {
			player().m_21195_(CraftlockModMobEffects.CD_3.get());
			player().m_7292_(new MobEffectInstance(CraftlockModMobEffects.FLOW_STATE.get(), 200, 1, false, false));
		});
		String shot = Play.act("press use_weapon_3", "release use_weapon_3", "tick 40");
		// The cooldown and flow are taken off after the shot, so they do not reach the later tests
		// in this JVM.
		Play.game().onServer(() -> {
			player().m_21195_(CraftlockModMobEffects.CD_3.get());
			player().m_21195_(CraftlockModMobEffects.FLOW_STATE.get());
		});
		assertTrue(shot.contains("animation craftlock:twogunshot plays on Dev") && shot.contains("entity craftlock:double_gun"), shot);
		// A squared distance over 100 means the ball is more than 10 blocks away.
		assertTrue(ball.m_20182_().m_82557_(player().m_20182_()) > 100, "ball at " + ball.m_20182_());
	}

	/**
	 * Walks to (x, 0, z), puts the skill in the slot of the given screen button, places a ball
	 * beside the player and dribbles it, so that it carries his name.
	 */
	private static LivingEntity ownBall(String skill, int slotButton, int x, int z) {
		// The ball is placed by using the spawner on the block under (x, z).
		Play.act("move " + x + " 0 " + z, "give craftlock:" + skill, "use", "click " + slotButton, "give craftlock:ball_spawner", "use " + x + " -1 " + z);
		if (!Play.server().SoccerMode)
			Play.act("press activate_soccer_mode", "release activate_soccer_mode");
		Play.act("press dribble", "tick 2", "release dribble");
		// A ball placed on block (x, z) stands at the block's centre, so the ball nearest that
		// point is the one just placed.
		Vec3 at = new Vec3(x + 0.5, 0, z + 0.5);
		LivingEntity ball = (LivingEntity) Play.game().level().entities().stream().filter(e -> e.getPersistentData().m_128471_("Ball"))
				.min(Comparator.comparingDouble(e -> e.m_20238_(at))).orElseThrow();
		assertEquals("Dev", ball.m_5446_().getString());
		return ball;
	}

	private static Player player() {
		return Play.game().player();
	}

	private static int amplifier(LivingEntity entity, MobEffect effect) {
		// Returns -1 when the effect is absent, so absence is not mistaken for amplifier 0.
		return entity.m_21023_(effect) ? entity.m_21124_(effect).m_19564_() : -1;
	}
}
