/*
 * Returns the entity's m_5446_ value converted with getString, or an empty string for a null
 * entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPlayerNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return entity.m_5446_().getString();
	}
}
