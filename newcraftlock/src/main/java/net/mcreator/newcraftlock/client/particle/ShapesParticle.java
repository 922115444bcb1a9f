/*
 * Defines a client-only particle, built through the nested provider from the spawn position, the
 * velocity and one shared SpriteSet. It combines the fast 0.5 spin and 0.6 scale used by
 * CrownParticleParticle with f_107219_ set to false. It also uses a middle-width random f_107225_
 * and returns the fixed m_6355_ value.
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
public class ShapesParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static ShapesParticleProvider provider(SpriteSet spriteSet) {
		return new ShapesParticleProvider(spriteSet);
	}

	public static class ShapesParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShapesParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShapesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected ShapesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 0.6F;
        // The value is 12 plus m_188503_(6) minus 3. For results 0 through 5 this gives 9 to 14,
        // and Math.max keeps it at least 1.
        this.f_107225_ = Math.max(1, 12 + (int)((this.f_107223_.m_188503_(6) - 3)));
        this.f_107226_ = 0.3F;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
		// With zero acceleration the spin stays 0.5 per tick, so a 14-tick particle moves
		// f_107231_ by about 7.0.
		this.angularVelocity = 0.5F;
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
		// Copying before adding leaves f_107204_ exactly one 0.5 step behind f_107231_ after every
		// tick.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += (float)this.angularVelocity;
       this.angularVelocity += (float)this.angularAcceleration;
	}
}
