/*
 * Checks the animation message end to end. send builds a CraftlockModAnimationMessage on the
 * server, pushes it down a connection and waits for the game to settle. playing reads back what
 * the local player's craftlock:player_animation layer runs. The sends are ordered so each
 * assertion depends on the one before: the test expects the running animation to be replaced only
 * by a message with override true.
 */
package net.mcreator.newcraftlock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.mcreator.newcraftlock.procedures.SetupAnimationsProcedure;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;

/**
 * The animation message: what the server sends reaches the client's animation layer.
 */
class AnimationTest {
	private static String playing() {
		// The cast assumes the entry stored under craftlock:player_animation is a ModifierLayer of
		// IAnimation.
		ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(Play.game().localPlayer()).get(new ResourceLocation("craftlock", "player_animation"));
		// An inactive layer reads as "nothing". An active one is taken to hold a
		// KeyframeAnimationPlayer, whose id has the form namespace:name, as in craftlock:kick.
		return layer.isActive() ? ((KeyframeAnimationPlayer) layer.getAnimation()).animation.id : "nothing";
	}

	private static void send(String animation, boolean override) {
		Play.game().onServer(() -> {
			// get(0) makes the test depend on the local player's connection being listed first.
			Connection connection = Play.game().level().m_7654_().m_129919_().m_184193_().get(0);
			CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_(animation), Play.game().player().m_19879_(), override), connection, NetworkDirection.PLAY_TO_CLIENT);
		});
		// The assertions read the client layer right after send returns, so they count on this
		// call letting the packet arrive.
		Play.game().settle();
	}

	@Test
	void theServersAnimationPlaysOnTheClientAndOnlyAnOverrideCutsIn() {
		send("kick", true);
		assertEquals("craftlock:kick", playing());
		// A non-override message sent while kick plays must leave kick running.
		send("charge", false);
		assertEquals("craftlock:kick", playing());
		send("dash", true);
		assertEquals("craftlock:dash", playing());
		// After 20 more ticks dash is expected to have ended and the layer to be idle.
		Play.act("tick 20");
		assertEquals("nothing", playing());
	}
}
