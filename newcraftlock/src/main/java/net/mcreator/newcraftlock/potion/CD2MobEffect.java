package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Cooldown of the second skill slot; the HUD reads what is left of it.
 */
public class CD2MobEffect extends MobEffect {
	/**
	 * There are no overrides, so the effect only carries a duration for others to read.
	 */
	public CD2MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
