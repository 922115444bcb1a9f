/*
 * Plays skill items through the player's controls and checks their effects on the ball, on other
 * entities, on the screen and on persistent data. Each test first calls ready, which returns the
 * ball: it clears every non-player entity and the player's effects, equips the skill, spawns a
 * ball and dribbles it so it is named after Dev. spawned finds an entity by its type id. Tests
 * then press use_weapon_1 and step ticks with Play.act, and check the returned output text and
 * data keys such as Tracking, PlanetZ and ScreenColor.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import standin.Game;

/**
 * Skills that ConnectSkillsHereProcedure runs, and the Copycat talent, used as a player does: the
 * skill put in slot 1, an own ball at the player's feet, the first skill key pressed.
 */
class ConnectedSkillsTest {
	@Test
	void planetHotlineSendsTheBallToThePointAheadAndBack() {
		Entity ball = ready("planet_hotline_icon");
		Play.act("press use_weapon_1", "release use_weapon_1");
		// Dev looks along +z: the point is 10 blocks ahead of him.
		assertEquals(10, Play.game().player().getPersistentData().m_128459_("PlanetZ"), 0.01);
		assertTrue(ball.getPersistentData().m_128471_("Tracking"));
		// The largest z over 20 ticks is kept because the ball goes out and comes back, so its
		// final z alone could not show that it reached the point.
		double farthest = 0;
		for (int i = 0; i < 20; i++) {
			Play.act("tick");
			farthest = Math.max(farthest, ball.m_20189_());
		}
		// 9 rather than 10 leaves a block of slack for the ball turning just short of the point.
		assertTrue(farthest > 9, "the ball got only to z " + farthest);
		assertFalse(ball.getPersistentData().m_128471_("Tracking"));
		// The distance is compared squared, so 2 * 2 = 4 means within 2 blocks of the player.
		assertTrue(ball.m_20182_().m_82557_(Play.game().player().m_20182_()) < 2 * 2, "the ball stopped at " + ball.m_20182_());
	}

	@Test
	void saeDribbleStunsTheOneItCatchesAndPutsHimInFront() {
		ready("sae_dribble");
		// The playerskin is placed 5 blocks ahead, on the line the shot travels.
		Play.act("spawn craftlock:playerskin 0 0 5");
		LivingEntity skin = (LivingEntity) spawned("craftlock:playerskin");
		// Four ticks give the shot time to reach him. The output must show that a place_sae_caneta
		// entity was created.
		String shot = Play.act("press use_weapon_1", "release use_weapon_1", "tick 4");
		assertTrue(shot.contains("entity craftlock:place_sae_caneta"), shot);
		assertTrue(skin.m_21023_(CraftlockModMobEffects.STUN.get()), skin.m_21220_().toString());
		// put 2 blocks on from where the shot caught him, on Dev's line (x 0)
		assertEquals(0, skin.m_20185_(), 0.01);
		// He started at z 5, so anything past 5.5 shows he was moved further along +z. This is a
		// looser check than the full 2 blocks.
		assertTrue(skin.m_20189_() > 5.5, "at z " + skin.m_20189_());
	}

	@Test
	void trueSwordScrewsEntityAppearsForTheShotAndGoesAway() {
		Entity ball = ready("true_sword_screw");
		String cast = Play.act("press use_weapon_1", "release use_weapon_1");
		assertTrue(cast.contains("entity craftlock:sword_screw_entity"), cast);
		Entity sword = spawned("craftlock:sword_screw_entity");
		// At 25 ticks the sword must still exist while the ball is past z 5. Ten ticks later the
		// output must report it gone, by its entity id.
		Play.act("tick 25");
		assertTrue(Play.game().level().entities().contains(sword));
		assertTrue(ball.m_20189_() > 5, "the ball is at " + ball.m_20182_());
		String after = Play.act("tick 10");
		assertTrue(after.contains("entity craftlock:sword_screw_entity #" + sword.m_19879_() + " is gone"), after);
		assertFalse(Play.game().level().entities().contains(sword));
	}

	@Test
	void isolateBlindsThoseItIsolatesAndBlacksOutTheUsersScreen() {
		ready("isolate_skill");
		// The target stands off the player's line, at 3 0 3, so the skill is checked on someone
		// who is not straight ahead.
		Play.act("spawn craftlock:playerskin 3 0 3");
		LivingEntity skin = (LivingEntity) spawned("craftlock:playerskin");
		Play.act("press use_weapon_1", "release use_weapon_1");
		assertTrue(skin.m_21023_(MobEffects.f_19610_) && skin.m_21023_(MobEffects.f_19597_));
		// The black screen must show at once and be cleared within 20 ticks, with ScreenColor back
		// at 0.
		assertTrue(Play.act("screen").contains("image: craftlock:textures/screens/black_screen.png"));
		Play.act("tick 20");
		assertFalse(Play.act("screen").contains("black_screen.png"));
		assertEquals(0, Play.game().player().getPersistentData().m_128459_("ScreenColor"));
	}

	@Test
	void copycatUsesTheLastSkillUsed() {
		ready("blind_spot");
		Game game = Play.game();
		Play.act("press use_weapon_1", "release use_weapon_1", "tick 101");
		// LastSkill is compared with the name a fresh Blind Spot stack gives, not with a literal,
		// so the test follows whatever that name is.
		String blindSpot = new ItemStack(CraftlockModItems.BLIND_SPOT.get()).m_41611_().getString();
		assertEquals(blindSpot, CraftlockModVariables.MapVariables.get(game.level()).LastSkill);
		// The skill's own effect must be gone before the copy, so the last assertion can only pass
		// if the copy brought it back.
		assertFalse(game.player().m_21023_(MobEffects.f_19609_));
		// Talent is set in both the server and client variables. Weapon is cleared so the later
		// check shows that the copy wrote it.
		Play.server().Talent = "Copycat";
		Play.client().Talent = "Copycat";
		Play.server().Weapon = "";
		// A copy succeeds one press in five; the talent cooldown is lifted between tries.
		String copied = "";
		// At one success in five, all 60 tries fail with chance 0.8^60, about 1.5 in a million.
		for (int i = 0; i < 60 && !copied.contains("chat: Copied"); i++) {
			// The cooldown is removed on the server side before each press so that every try
			// counts.
			game.onServer(() -> game.player().m_21195_(CraftlockModMobEffects.TALENT_CD.get()));
			copied = Play.act("press talent", "release talent");
		}
		assertTrue(copied.contains("chat: Copied: " + blindSpot), copied);
		assertTrue(copied.contains("particles craftlock:copy_particle"), copied);
		assertEquals(blindSpot, Play.server().Weapon);
		// Blind Spot's invisibility is back
		assertTrue(game.player().m_21023_(MobEffects.f_19609_));
	}

	/**
	 * Starts from Dev alone at 0 0 0 with no effects, puts the skill in slot 1 and an own ball next
	 * to him, and returns the ball.
	 */
	private static Entity ready(String skill) {
		Game game = Play.game();
		game.onServer(() -> {
			// The loop runs over a copy because it removes entities from the level it is
			// iterating.
			for (Entity entity : new ArrayList<>(game.level().entities()))
				if (!(entity instanceof Player))
					entity.m_146870_();
			game.player().m_21219_();
		});
		// click 0 picks the first slot button, the one use_weapon_1 fires.
		Play.act("move 0 0 0", "give craftlock:" + skill, "use", "click 0", "give craftlock:ball_spawner", "use 0 -1 0");
		// Soccer mode is a toggle, so it is pressed only when it is off. Pressing it when on would
		// turn it off.
		if (!Play.server().SoccerMode)
			Play.act("press activate_soccer_mode", "release activate_soccer_mode");
		// Holding dribble for two ticks has the player take the ball, which the name check on Dev
		// confirms.
		Play.act("press dribble", "tick 2", "release dribble");
		// The ball is found by its Ball flag. orElseThrow fails the test if no ball was spawned.
		Entity ball = game.level().entities().stream().filter(e -> e.getPersistentData().m_128471_("Ball")).findFirst().orElseThrow();
		assertEquals("Dev", ball.m_5446_().getString());
		return ball;
	}

	private static Entity spawned(String type) {
		// Matches the type's string form, such as craftlock:playerskin, and returns the first
		// match in the level's list.
		return Play.game().level().entities().stream().filter(e -> e.m_6095_().toString().equals(type)).findFirst().orElseThrow();
	}
}
