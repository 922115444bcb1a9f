// Stand-in for Minecraft 1.20.1's RandomSource, written from this mod's calls; not the real library.
// Every source draws its seed from one generator, which the host may seed so that a run repeats.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private static Random seeds = new Random();
	private final Random random;

	private RandomSource(long seed) {
		this.random = new Random(seed);
	}

	public static void seedAll(long seed) {
		seeds = new Random(seed);
	}

	public static RandomSource m_216327_() {
		return new RandomSource(seeds.nextLong());
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	public double m_188500_() {
		return random.nextDouble();
	}
}
