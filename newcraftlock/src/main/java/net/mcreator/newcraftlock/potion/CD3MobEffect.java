package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Cooldown of the third skill slot; the HUD reads what is left of it.
 */
public class CD3MobEffect extends MobEffect {
	/**
	 * There is no tick or end hook here; it is a pure timer.
	 */
	public CD3MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
