package net.mcreator.newcraftlock;

import java.util.List;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import standin.Game;
import standin.Log;

/**
 * Drives the stand-in host as a player at its console would. The mod is loaded once per test
 * class, each of which runs in its own JVM.
 */
public class Play {
	private static Game game;

	public static Game game() {
		if (game == null) {
			RandomSource.seedAll(7);
			game = new Game();
			game.start();
		}
		return game;
	}

	/** Carries out the actions and returns what the game printed for them. */
	public static String act(String... actions) {
		int from = Log.lines().size();
		for (String action : actions)
			game().act(action);
		List<String> lines = Log.lines();
		return String.join("\n", lines.subList(from, lines.size()));
	}

	/** The server's copy of the player's variables. */
	public static CraftlockModVariables.PlayerVariables server() {
		return vars(game().player());
	}

	/** The client's copy, as the sync messages left it. */
	public static CraftlockModVariables.PlayerVariables client() {
		return vars(game().localPlayer());
	}

	private static CraftlockModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
