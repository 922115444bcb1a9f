/*
 * Shows flow progress as FlowMastery/FlowMax, with each value rounded, and only while the entity
 * has the META_VISION effect.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnFlowProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(CraftlockModMobEffects.META_VISION.get()))) {
			// For example, 33.6 and 100 give "34/100".
			return (Math.round((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).FlowMastery)) + "/"
					+ (Math.round((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).FlowMax));
		}
		// Non-living entities, and living ones without META_VISION, get an empty string.
		return "";
	}
}
