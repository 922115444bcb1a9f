/*
 * A client-only particle. Its provider builds a new instance from the shared sprite set on each
 * spawn call. The constructor fixes the particle's scale, life and starting speed, the light
 * override returns one constant, and each tick adds a constant turn after the parent's own update.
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
 * The streak of the godspeed effects.
 */
@OnlyIn(Dist.CLIENT)
public class GodspeedparticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static GodspeedparticleParticleProvider provider(SpriteSet spriteSet) {
		return new GodspeedparticleParticleProvider(spriteSet);
	}

	/**
	 * One provider serves one sprite set. The particle type argument is not read; only the
	 * position and speeds are passed on.
	 */
	public static class GodspeedparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GodspeedparticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GodspeedparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected GodspeedparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 0.5F;
		// The draw minus 2 shifts the base of 10, so a draw of 0 gives 8 and a draw of 3 gives 11.
		// Math.max keeps the value at least 1.
		this.f_107225_ = Math.max(1, 10 + (this.f_107223_.m_188503_(4) - 2));
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// The factor 1.0 passes the spawn speeds through unchanged.
		this.f_107215_ = vx * 1.0D;
		this.f_107216_ = vy * 1.0D;
		this.f_107217_ = vz * 1.0D;
		this.angularVelocity = 0.2F;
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
		// The old angle is saved before the add, so the two values always differ by this tick's
		// step. Because the acceleration is 0, that step stays 0.2 every tick, twice the 0.1 used
		// by the other spinning particles.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
