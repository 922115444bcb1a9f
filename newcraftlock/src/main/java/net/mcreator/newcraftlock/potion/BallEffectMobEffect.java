/*
 * Ties a neutral effect to BallEffectOnEffectActiveTickProcedure. Only the entity is passed on, so
 * the amplifier never changes what the procedure does.
 */
package net.mcreator.newcraftlock.potion;

import net.mcreator.newcraftlock.procedures.BallEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Runs BallEffectOnEffectActiveTickProcedure on every tick it lasts.
 */
public class BallEffectMobEffect extends MobEffect {
	public BallEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BallEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Duration and amplifier are ignored, so the tick hook fires on every tick.
		return true;
	}
}
