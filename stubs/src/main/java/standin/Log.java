// Part of the stand-in host: what the game shows the player, printed one line at a time and kept
// for the tests that drive the host. Effects that the game repeats every tick (sounds, particles,
// commands the engine runs) are printed once per console action, and the repeats are counted.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Log {
	private static final List<String> LINES = new ArrayList<>();
	private static final Set<String> SHOWN = new HashSet<>();
	private static int repeats;

	public static synchronized void print(String line) {
		LINES.add(line);
		System.out.println(line);
	}

	/** Prints the line unless it was already printed during this console action. */
	public static synchronized void once(String line) {
		if (SHOWN.add(line))
			print(line);
		else
			repeats++;
	}

	/** Ends a console action: says how many repeats were left out, and starts counting anew. */
	static synchronized void endAction() {
		if (repeats > 0)
			print("(" + repeats + " repeated lines left out)");
		repeats = 0;
		SHOWN.clear();
	}

	/** Every line printed so far. */
	public static synchronized List<String> lines() {
		return new ArrayList<>(LINES);
	}
}
