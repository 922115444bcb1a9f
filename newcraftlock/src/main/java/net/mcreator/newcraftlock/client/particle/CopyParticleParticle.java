/*
 * Defines a client-only particle, built through the nested provider exactly as BluePetalParticle
 * is, from the spawn position, the velocity and one shared SpriteSet. It differs in a longer and
 * wider random f_107225_, a negative f_107226_, and render type f_107431_. It has no m_6355_
 * override, so the superclass result for that method applies. Each tick advances f_107231_ by a
 * constant 0.1.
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
public class CopyParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static CopyParticleParticleProvider provider(SpriteSet spriteSet) {
		return new CopyParticleParticleProvider(spriteSet);
	}

	public static class CopyParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CopyParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CopyParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected CopyParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 0.5F;
        // The value is 15 plus m_188503_(10) minus 5. For results 0 through 9 this spans 10 to 19,
        // the widest range among these particles, and Math.max keeps it at least 1.
        this.f_107225_ = Math.max(1, 15 + (int)((this.f_107223_.m_188503_(10) - 5)));
        this.f_107226_ = -0.1F;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
		this.angularVelocity = 0.1F;
		this.angularAcceleration = 0.00F;
        this.m_108335_(spriteSet);
	}

	/**
	 * BluePetal, Cards, Crown and Shapes return f_107432_ here, while this class and
	 * PuzzleParticle return f_107431_.
	 */
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// f_107204_ must be read from f_107231_ before the increment, so it trails f_107231_ by
		// exactly one 0.1 step.
		super.m_5989_();
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += (float)this.angularVelocity;
       this.angularVelocity += (float)this.angularAcceleration;
	}
}
