/*
 * Declares a neutral effect that overrides no hooks, so it exists only to be applied and timed.
 */
package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Cooldown of the tackle.
 */
public class CDTackleMobEffect extends MobEffect {
	public CDTackleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
