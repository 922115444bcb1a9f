/*
 * Links one neutral effect to two procedures. The tick procedure receives four values read from
 * the bearer and then the bearer itself; the expiry procedure receives only the bearer. The
 * amplifier is never forwarded, so every level of the effect acts alike.
 */
package net.mcreator.newcraftlock.potion;

import net.mcreator.newcraftlock.procedures.FlowStateEffectExpiresProcedure;
import net.mcreator.newcraftlock.procedures.FlowStateOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Runs FlowStateOnEffectActiveTickProcedure on every tick it lasts and
 * FlowStateEffectExpiresProcedure when it ends.
 */
public class FlowStateMobEffect extends MobEffect {
	public FlowStateMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FlowStateOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base removal runs first, so its attribute handling still happens before the
		// procedure.
		super.m_6386_(entity, attributeMap, amplifier);
		FlowStateEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
