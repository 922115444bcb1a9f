/*
 * Builds a cooldown label from the Skill1 string with a number appended directly and no separator:
 * the remaining CD_1 effect count divided by 20 and rounded up.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnCD1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the effect the number is 0; 45 gives 2.25, ceil makes 3, and Math.round yields a
		// long, so no decimal point prints.
		return ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Skill1)
				+ (Math.round(Math.ceil(((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(CraftlockModMobEffects.CD_1.get()) ? _livEnt1.m_21124_(CraftlockModMobEffects.CD_1.get()).m_19557_() : 0) / 20d))));
	}
}
