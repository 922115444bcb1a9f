/*
 * A client-only particle. Its provider builds a new instance from the shared sprite set on each
 * spawn call. The constructor fixes the particle's size, scale, life and starting speed, and each
 * tick adds a constant turn after the parent's own update.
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

/**
 * Blue numbers that burst from a copied player.
 */
@OnlyIn(Dist.CLIENT)
public class BlueNumbersParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static BlueNumbersParticleProvider provider(SpriteSet spriteSet) {
		return new BlueNumbersParticleProvider(spriteSet);
	}

	/**
	 * One provider serves one sprite set. The particle type argument is not read; only the
	 * position and speeds are passed on.
	 */
	public static class BlueNumbersParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BlueNumbersParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BlueNumbersParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BlueNumbersParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 0.6F;
		// The draw minus 2 shifts the base of 12, so a draw of 0 gives 10 and a draw of 3 gives
		// 13. Math.max keeps the value at least 1 if the base is ever lowered.
		this.f_107225_ = Math.max(1, 12 + (this.f_107223_.m_188503_(4) - 2));
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// The factor 1.0 passes the spawn speeds through unchanged.
		this.f_107215_ = vx * 1.0D;
		this.f_107216_ = vy * 1.0D;
		this.f_107217_ = vz * 1.0D;
		this.angularVelocity = 0.1F;
		this.angularAcceleration = 0.00F;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// The parent update runs first, then the angle is advanced.
		super.m_5989_();
		// The old angle is saved before the add, so the two values always differ by exactly this
		// tick's step. Because the acceleration is 0, that step stays 0.1 every tick.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
