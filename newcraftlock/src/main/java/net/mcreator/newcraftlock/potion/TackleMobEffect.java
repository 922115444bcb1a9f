/*
 * Hands every tick to TackleOnEffectActiveTickProcedure with values taken from the bearer. The
 * effect keeps no state and has no removal hook.
 */
package net.mcreator.newcraftlock.potion;

import net.mcreator.newcraftlock.procedures.TackleOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Runs TackleOnEffectActiveTickProcedure on every tick it lasts.
 */
public class TackleMobEffect extends MobEffect {
	public TackleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TackleOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for any duration or amplifier, so no tick is skipped.
		return true;
	}
}
