package net.mcreator.newcraftlock;

import java.util.List;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import standin.Game;
import standin.Log;

/**
 * Drives the stand-in host as a player at its console would. The mod is loaded once per test
 * class, each of which runs in its own JVM.
 */
public class Play {
	/**
	 * Created on first use and then shared, so every test in a class sees the state the earlier
	 * ones left.
	 */
	private static Game game;

	public static Game game() {
		if (game == null) {
			// The seed is set before the game is built, so it governs every draw from the start.
			RandomSource.seedAll(7);
			game = new Game();
			game.start();
		}
		return game;
	}

	/** Carries out the actions and returns what the game printed for them. */
	public static String act(String... actions) {
		// Lines logged before this call are skipped, so the result holds only this call's output.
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

	/** The balls in the server's level. */
	public static List<Entity> balls() {
		return game().level().entities().stream().filter(e -> e.getPersistentData().m_128471_("Ball")).toList();
	}

	/** Takes every entity but the player out of the world and puts him back at 0 0 0, standing. */
	public static void clearWorld() {
		game().onServer(() -> {
			// The entities are collected into a list first, so the level's entities are not
			// removed while they are being streamed.
			game().level().entities().stream().filter(e -> e != game().player()).toList().forEach(Entity::m_146870_);
			game().player().m_6021_(0, 0, 0);
			game().player().m_20256_(Vec3.f_82478_);
		});
		game().settle();
	}

	/** Places a ball next to the player, switches soccer mode on and dribbles it, so it is his. */
	public static Entity ownBall() {
		// The key switches soccer mode each time it is pressed, so it is pressed only when the
		// mode is off.
		if (!server().SoccerMode)
			act("press activate_soccer_mode", "release activate_soccer_mode");
		act("give craftlock:ball_spawner", "use 0 -1 0", "press dribble", "tick 2", "release dribble");
		// Returns the last ball listed, taken to be the one just placed.
		return balls().get(balls().size() - 1);
	}

	private static CraftlockModVariables.PlayerVariables vars(Entity entity) {
		// Null when the entity has no player-variables capability.
		return entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
