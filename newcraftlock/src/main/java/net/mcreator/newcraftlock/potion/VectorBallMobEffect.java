/*
 * Pairs a tick procedure and an expiry procedure on one neutral effect. Unlike the flow effect,
 * the tick call passes only m_9236_ of the bearer and the bearer, with no coordinates. Neither
 * call receives the amplifier.
 */
package net.mcreator.newcraftlock.potion;

import net.mcreator.newcraftlock.procedures.VectorBallEffectExpiresProcedure;
import net.mcreator.newcraftlock.procedures.VectorBallOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Runs VectorBallOnEffectActiveTickProcedure on every tick it lasts and
 * VectorBallEffectExpiresProcedure when it ends.
 */
public class VectorBallMobEffect extends MobEffect {
	public VectorBallMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		VectorBallOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base removal must run before the procedure so the superclass attribute handling is
		// kept.
		super.m_6386_(entity, attributeMap, amplifier);
		VectorBallEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
