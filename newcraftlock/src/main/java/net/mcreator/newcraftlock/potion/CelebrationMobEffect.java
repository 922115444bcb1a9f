package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The time after a goal in which the celebration key works.
 */
public class CelebrationMobEffect extends MobEffect {
	/**
	 * It adds no tick or end behaviour. Only its presence and duration matter.
	 */
	public CelebrationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
