package net.mcreator.newcraftlock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a teammate the duo skill can reach.
 */
public class DuoSkillMobEffect extends MobEffect {
	/**
	 * There are no overrides, so the marker itself does nothing each tick.
	 */
	public DuoSkillMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
