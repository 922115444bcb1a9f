/*
 * Reads the SkillAtual key from the entity's persistent data through m_128461_, or returns empty
 * for null.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnSkillAtualProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getPersistentData().m_128461_("SkillAtual"));
	}
}
