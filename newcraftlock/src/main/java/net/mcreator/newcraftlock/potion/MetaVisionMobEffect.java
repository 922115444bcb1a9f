package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Meta vision; its level picks the view the overlays draw.
 */
public class MetaVisionMobEffect extends MobEffect {
	/**
	 * It has no hooks of its own. The amplifier carries the level that overlays read.
	 */
	public MetaVisionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
