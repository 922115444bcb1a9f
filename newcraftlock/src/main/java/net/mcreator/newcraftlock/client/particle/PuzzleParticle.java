/*
 * Defines a client-only particle, created by the nested provider from the spawn position, the
 * velocity and one shared SpriteSet. Unlike the other particles in this package, it sets f_107225_
 * to a fixed 3 and starts with a spin that slows each tick. It has no m_6355_ override and renders
 * with f_107431_.
 */
package net.mcreator.newcraftlock.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PuzzleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static PuzzleParticleProvider provider(SpriteSet spriteSet) {
		return new PuzzleParticleProvider(spriteSet);
	}

	public static class PuzzleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PuzzleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new PuzzleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected PuzzleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 0.8F;
        // A fixed 3 with no random part, so every PuzzleParticle gets the same value and needs no
        // Math.max floor.
        this.f_107225_ = 3;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
		this.angularVelocity = 0.2F;
		// The rate drops by 0.05 after each use, so f_107231_ gains 0.2, then 0.15, then 0.1,
		// about 0.45 over three ticks. If ticking went on, the step would reach zero on the fifth
		// tick and turn negative from the sixth.
		this.angularAcceleration = -0.05F;
        this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old f_107231_ is saved before the increment, and the rate changes only after it has
		// been applied, so the first tick uses the full 0.2.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += (float)this.angularVelocity;
       this.angularVelocity += (float)this.angularAcceleration;
	}
}
