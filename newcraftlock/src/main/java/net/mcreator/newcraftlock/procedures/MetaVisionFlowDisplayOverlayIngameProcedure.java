/*
 * Returns true only when the living entity has META_VISION at amplifier exactly 1. A missing
 * effect or any other amplifier, such as 0 or 2, gives false.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MetaVisionFlowDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CraftlockModMobEffects.META_VISION.get()))
				&& (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(CraftlockModMobEffects.META_VISION.get()))
						? _livEnt1.m_21124_(CraftlockModMobEffects.META_VISION.get()).m_19564_()
						: 0) == 1))) {
			return true;
		}
		return false;
	}
}
