/*
 * Returns true only for a living entity whose META_VISION effect has amplifier 2; no effect, any
 * other amplifier, or a non-living entity gives false.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DefenseMCDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The amplifier is read only after the effect check succeeds, since looking up an absent
		// effect would give no instance to read from.
		return entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(CraftlockModMobEffects.META_VISION.get())
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.META_VISION.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.META_VISION.get()).m_19564_() : 0) == 2;
	}
}
