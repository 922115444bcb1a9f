/*
 * Returns "Target Player: " followed by the string stored under the PassPlayer key in the entity's
 * persistent data.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPassPlayerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Target Player: " + entity.getPersistentData().m_128461_("PassPlayer");
	}
}
