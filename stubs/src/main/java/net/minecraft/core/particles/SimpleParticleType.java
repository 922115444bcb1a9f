// Stand-in for Minecraft 1.20.1's SimpleParticleType, written from this mod's calls; not the real library.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	static SimpleParticleType engine(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		type.name = name;
		return type;
	}
}
