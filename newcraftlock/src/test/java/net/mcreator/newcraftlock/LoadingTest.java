package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Log;

/**
 * The start: the host loads the mod, commands reach it, its player-tick subscribers run, and the
 * player's variables reach his client and outlive his death.
 */
class LoadingTest {
	@Test
	void theHostLoadsTheModAndItsRegistries() {
		Play.game();
		// orElseThrow fails the test if the host logged no load line for the mod.
		String loaded = Log.lines().stream().filter(l -> l.startsWith("loaded mod craftlock")).findFirst().orElseThrow();
		assertTrue(loaded.contains("8 sounds") && loaded.contains("12 particle types"), loaded);
	}

	@Test
	void setpotentialSetsPotentialWithinItsBoundsOnly() {
		Play.act("command setpotential 80 @s");
		assertEquals(80, Play.server().Potential);
		assertEquals(80, Play.client().Potential);
		// 20 is the command's lower bound, so 10 is refused and the 80 set before stays.
		String refused = Play.act("command setpotential 10 @s");
		assertTrue(refused.contains("command failed: The number must not be less than 20.0, found 10.0"), refused);
		// Brigadier reads a number from 0-9, '.' and '-' only.
		assertTrue(Play.act("command setpotential NaN @s").contains("command failed: "));
		assertTrue(Play.act("command setpotential 5e1 @s").contains("command failed: "));
		assertEquals(80, Play.server().Potential);
	}

	@Test
	void playerTickSubscribersRunEveryTick() {
		Play.act("command setpotential 50 @s");
		Play.server().Position = "Striker";
		Play.act("tick");
		// CalcularOverall: a striker's Overall is the rounded mean of PAC, DRI, PAS, SHO and PHY.
		assertEquals(Math.round((50 + 20 + 20 + 20 + 10) / 5.0), Play.client().Overall);
		// An Overall of 24 gives a Bronze card.
		assertEquals("Bronze", Play.client().CardType);
		// SetRandomTalenteFlow replaces the unset flow name.
		assertNotEquals("NONE", Play.client().Flow_Name);
	}

	@Test
	void variablesOutliveDeathOnBothSides() {
		Play.act("command setpotential 91 @s");
		// Potential 91 has to survive both the kill and the respawn, on the server and on the
		// client.
		String died = Play.act("command kill");
		assertTrue(died.contains("Dev respawned"), died);
		assertEquals(91, Play.server().Potential);
		assertEquals(91, Play.client().Potential);
	}
}
