/*
 * Defines a client-only particle and the nested provider that builds it. A provider from
 * provider(spriteSet) keeps one SpriteSet. Each m_6966_ call passes that SpriteSet, the spawn
 * position and the velocity into a new BluePetalParticle. The constructor fixes the size, the
 * scale, a randomized f_107225_ and a constant spin rate. Each m_5989_ tick lets the superclass
 * update first and then advances f_107231_ by that rate.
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
public class BluePetalParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static BluePetalParticleProvider provider(SpriteSet spriteSet) {
		return new BluePetalParticleProvider(spriteSet);
	}

	public static class BluePetalParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BluePetalParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BluePetalParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BluePetalParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 0.5F;
        // Math.max(1, ...) keeps the value at least 1 whatever m_188503_ returns.
        this.f_107225_ = Math.max(1, 12 + (int)((this.f_107223_.m_188503_(4) - 2))); //Lifespan of 10-13 ticks
        this.f_107226_ = 0.3F;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0D; // No velocity multiplier
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
		// With angularAcceleration at zero this rate never changes, so over a 12-tick life
		// f_107231_ grows by about 1.2 in equal steps.
		this.angularVelocity = 0.1F;
		this.angularAcceleration = 0.00F;
        this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		return 0xF000F0;// Full brightness
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// f_107204_ is copied before f_107231_ moves, so after each tick it holds the value from
		// the start of that tick; swapping these two lines would make them equal.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += (float)this.angularVelocity;
       this.angularVelocity += (float)this.angularAcceleration;
	}
}
