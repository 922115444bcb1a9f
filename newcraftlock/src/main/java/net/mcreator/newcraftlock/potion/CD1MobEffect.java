package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Cooldown of the first skill slot; the HUD reads what is left of it.
 */
public class CD1MobEffect extends MobEffect {
	/**
	 * Declares no tick or end behaviour of its own. Its presence and remaining time are all it
	 * carries.
	 */
	public CD1MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
