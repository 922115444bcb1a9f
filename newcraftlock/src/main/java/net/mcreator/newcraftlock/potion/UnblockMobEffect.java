package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Keeps its bearer from being blocked.
 */
public class UnblockMobEffect extends MobEffect {
	/**
	 * There are no overrides. Other code only needs to test for its presence.
	 */
	public UnblockMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
