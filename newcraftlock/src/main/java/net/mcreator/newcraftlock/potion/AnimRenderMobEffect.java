package net.mcreator.newcraftlock.potion;

import net.mcreator.newcraftlock.procedures.RenderRangeProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * While a player has an animation of someone near him to see, replays it for him every tick.
 */
public class AnimRenderMobEffect extends MobEffect {
	public AnimRenderMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Runs the procedure with the entity's own level. The entity may be any LivingEntity, not only
	 * a player.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RenderRangeProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
