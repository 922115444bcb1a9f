/*
 * Reads LastSkill from the world-wide map variables rather than from any entity, and prefixes it
 * with "Copy Skill: ".
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnLastSkillProcedure {
	public static String execute(LevelAccessor world) {
		return "Copy Skill: " + (CraftlockModVariables.MapVariables.get(world).LastSkill);
	}
}
