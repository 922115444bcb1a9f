package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks the tick a skill took effect.
 */
public class SkillEffectTickMobEffect extends MobEffect {
	/**
	 * There are no overrides, so it acts purely as a marker with a duration.
	 */
	public SkillEffectTickMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
