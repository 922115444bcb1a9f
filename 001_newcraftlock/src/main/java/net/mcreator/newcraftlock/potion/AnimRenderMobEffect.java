package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a player whose animation is being replayed to the players around him.
 */
public class AnimRenderMobEffect extends MobEffect {
	public AnimRenderMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
