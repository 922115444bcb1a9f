/*
 * Formats the Skill_CD persistent-data value divided by 20 and rounded up. Because ceil keeps a
 * double, a value of 45 prints as "Cooldown: 3.0 Seconds".
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Cooldown: " + (Math.ceil(entity.getPersistentData().m_128459_("Skill_CD") / 20d)) + " Seconds";
	}
}
