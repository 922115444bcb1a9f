/*
 * Joins other players through the console and checks what passes, isolation, tackles, duo skills
 * and shots do to them. emptyWorld runs before each test and removes every entity but Dev, joined
 * players included, so no test sees another test's players or balls.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.ActivateDuoSkillMessage;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * What a skill does to another player, who joins as the host logs him in, each test its own.
 */
class TwoPlayersTest {
	@BeforeEach
	void emptyWorld() {
		Play.clearWorld();
	}

	@Test
	void perfectPassSendsTheBallToTheOtherPlayersFeetAndIsolateReachesHim() {
		// The join output shows each joining player is given a country tablet.
		String joined = Play.act("join Mate 8 0 8");
		assertTrue(joined.contains("Mate receives 1 craftlock:country_tablet"), joined);
		Play.act("give craftlock:perfect_pass", "use", "click 0");
		Entity ball = Play.ownBall();
		// The pass picks Mate as its target, renames the ball after him, and within 20 ticks
		// brings it close to his spot at 8 0 8.
		String pass = Play.act("press use_weapon_1", "release use_weapon_1", "tick 20", "status");
		assertFalse(pass.contains("There is no player to pass to!"), pass);
		assertEquals("Mate", Play.game().player().getPersistentData().m_128461_("PassPlayer"));
		assertTrue(pass.contains("sees craftlock:ball #" + ball.m_19879_() + " \"Mate\""), pass);
		assertTrue(ball.m_20182_().m_82557_(new Vec3(8, 0, 8)) < 1, pass);
		// Isolate, in slot two, sends Mate a chat line and blinds him.
		String isolate = Play.act("give craftlock:isolate_skill", "use", "click 1", "press use_weapon_2", "release use_weapon_2", "status");
		assertTrue(isolate.contains("chat to Mate: §8 You have been Isolated!") && isolate.contains("    effect minecraft:blindness"), isolate);
	}

	@Test
	void aTackleTakesTheOtherPlayersBallAlong() {
		ServerPlayer rival = join("Rival", 0, 4);
		Play.act("give craftlock:ball_spawner", "use 0 -1 4");
		Entity ball = Play.balls().get(0);
		// Renaming the ball with Rival's name makes it his before Dev tackles from z 3, one block
		// short of him.
		Play.game().onServer(() -> ball.m_6593_(Component.m_237113_(rival.m_5446_().getString())));
		Play.act("move 0 0 3", "press use_tackle", "release use_tackle", "tick 10");
		assertEquals("Dev", ball.m_5446_().getString());
		// The won ball carries Dev's name and has gone past z 5, beyond where Rival stood.
		assertTrue(ball.m_20189_() > 5, "" + ball.m_20182_());
	}

	@Test
	void shockVolleyKicksHardOnlyWhenAPartnerInTheSameKitJoinsIn() {
		ServerPlayer partner = join("Partner", 4, 4);
		// Dev wears the USA kit and puts shock volley in slot three, while Partner first wears
		// Brazil's.
		Play.act("give craftlock:usa_uniform_chestplate", "use", "give craftlock:shock_volley", "use", "click 2");
		Play.game().onServer(() -> partner.m_8061_(EquipmentSlot.CHEST, new ItemStack(CraftlockModItems.BRAZIL_UNIFORM_CHESTPLATE.get())));
		Entity ball = Play.ownBall();
		Play.act("press use_weapon_3", "release use_weapon_3");
		// pressAction is Partner's duo press handled on the server. In a different kit it does not
		// move him, so he stays at z 4, and the kick is the plain one with vX 1.5.
		Play.game().onServer(() -> ActivateDuoSkillMessage.pressAction(partner, 0, 0));
		assertEquals(4, partner.m_20189_());
		assertTrue(Play.act("tick 31").contains("sound craftlock:kick"));
		assertEquals(1.5, ball.getPersistentData().m_128459_("vX"));
		Play.game().onServer(() -> partner.m_8061_(EquipmentSlot.CHEST, new ItemStack(CraftlockModItems.USA_UNIFORM_CHESTPLATE.get())));
		Entity second = Play.ownBall();
		// 1200 ticks, a minute at 20 per second, pass before the second press.
		Play.act("tick 1200", "press use_weapon_3", "release use_weapon_3");
		Play.game().onServer(() -> ActivateDuoSkillMessage.pressAction(partner, 0, 0));
		// In the same kit, the partner's press brings the two players to one spot and sets DUO.
		// The kick then doubles vX to 3 with the super-explosion sound.
		assertEquals(0, Play.game().player().m_20182_().m_82557_(partner.m_20182_()));
		assertTrue(Play.game().player().getPersistentData().m_128471_("DUO"));
		assertTrue(Play.act("tick 31").contains("sound craftlock:super-explosion"));
		assertEquals(3, second.getPersistentData().m_128459_("vX"));
	}

	@Test
	void aJoiningPlayerIsDrawnAFlowAndATalentOnHisFirstTick() {
		ServerPlayer newcomer = join("Newcomer", 8, 8);
		Play.act("tick");
		CraftlockModVariables.PlayerVariables vars = newcomer.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The expected Numbers depends on Play seeding RandomSource with 7 before the game starts.
		assertEquals("Numbers", vars.Flow_Name);
		assertNotEquals("None", vars.Talent);
	}

	@Test
	void geniusShotStaysSteeredWhileAnotherPlayerIsInTheAir() {
		Play.act("join Jumper 5 4 5", "give craftlock:genius_shot", "use", "click 0");
		LivingEntity ball = (LivingEntity) Play.ownBall();
		// CD_1 is taken off so that no slot-one cooldown refuses the shot.
		Play.game().onServer(() -> Play.game().player().m_21195_(CraftlockModMobEffects.CD_1.get()));
		// Jumper is still falling from where he joined.
		Play.act("press use_weapon_1", "release use_weapon_1", "tick 2");
		assertTrue(ball.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()));
	}

	private static ServerPlayer join(String name, double x, double z) {
		Play.act("join " + name + " " + x + " 0 " + z);
		// Finds the joined player by display name, and get throws if no entity has that name.
		return (ServerPlayer) Play.game().level().entities().stream().filter(e -> e.m_5446_().getString().equals(name)).findFirst().get();
	}
}
