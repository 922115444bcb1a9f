/*
 * With the HOLD_DRIBBLE game rule on, sets the entity's "Fixed_Dribble" persistent flag to true;
 * with it off, passes all arguments unchanged to DribbleOnKeyPressedProcedure.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DribbleOnKeyPressed2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((world.m_6106_().m_5470_().m_46207_(CraftlockModGameRules.HOLD_DRIBBLE))) {
			entity.getPersistentData().m_128379_("Fixed_Dribble", true);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(CraftlockModGameRules.HOLD_DRIBBLE)))) {
			DribbleOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}
}
