/*
 * Turns the CD_TACKLE effect's m_19557_ value on the entity into whole seconds as text, or returns
 * empty for a null entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnTackleCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The int division by 20 happens before rounding, so 59 becomes 2; a non-living entity or
		// a missing effect gives 0.
		return ""
				+ (Math.round((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.CD_TACKLE.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.CD_TACKLE.get()).m_19557_() : 0) / 20));
	}
}
