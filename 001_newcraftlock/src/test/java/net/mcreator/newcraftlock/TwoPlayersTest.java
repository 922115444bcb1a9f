package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * What a skill does to another player, who joins at 8 0 8 as the host logs him in.
 */
class TwoPlayersTest {
	@Test
	void perfectPassSendsTheBallToTheOtherPlayersFeetAndIsolateReachesHim() {
		String joined = Play.act("join Mate 8 0 8");
		assertTrue(joined.contains("Mate receives 1 craftlock:country_tablet"), joined);
		Play.act("give craftlock:perfect_pass", "use", "click 0");
		Entity ball = Play.ownBall();
		String pass = Play.act("press use_weapon_1", "release use_weapon_1", "tick 20", "status");
		assertFalse(pass.contains("There is no player to pass to!"), pass);
		assertEquals("Mate", Play.game().player().getPersistentData().m_128461_("PassPlayer"));
		assertTrue(pass.contains("sees craftlock:ball #" + ball.m_19879_() + " \"Mate\""), pass);
		assertTrue(ball.m_20182_().m_82557_(new Vec3(8, 0, 8)) < 1, pass);
		String isolate = Play.act("give craftlock:isolate_skill", "use", "click 1", "press use_weapon_2", "release use_weapon_2", "status");
		assertTrue(isolate.contains("chat to Mate: §8 You have been Isolated!") && isolate.contains("    effect minecraft:blindness"), isolate);
	}
}
