// Stand-in for Minecraft 1.20.1's ParticleType, written from this mod's calls; not the real library.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	public final boolean overrideLimiter;
	/** The id the engine knows it by; set when it is registered. */
	public String name = "unregistered";

	protected ParticleType(boolean overrideLimiter) {
		this.overrideLimiter = overrideLimiter;
	}

	@Override
	public String toString() {
		return name;
	}
}
