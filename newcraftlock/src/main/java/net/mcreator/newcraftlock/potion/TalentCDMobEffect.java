/*
 * Declares a neutral effect that overrides no hooks; applying and timing it is left to other code.
 */
package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Cooldown of the talent key.
 */
public class TalentCDMobEffect extends MobEffect {
	public TalentCDMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
