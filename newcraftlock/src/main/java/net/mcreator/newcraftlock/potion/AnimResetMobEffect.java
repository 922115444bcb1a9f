/*
 * A neutral mob effect that runs AnimResetEffectExpiresProcedure on the entity when the effect's
 * attribute modifiers are removed.
 */
package net.mcreator.newcraftlock.potion;

import net.mcreator.newcraftlock.procedures.AnimResetEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Runs AnimResetEffectExpiresProcedure when it ends.
 */
public class AnimResetMobEffect extends MobEffect {
	public AnimResetMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The inherited removal runs first, so the procedure acts after the base behaviour
		// finishes.
		super.m_6386_(entity, attributeMap, amplifier);
		AnimResetEffectExpiresProcedure.execute(entity);
	}
}
