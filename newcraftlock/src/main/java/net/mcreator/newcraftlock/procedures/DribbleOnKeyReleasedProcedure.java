/*
 * Clears the entity's Fixed_Dribble tag when the dribble key is let go.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class DribbleOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Fixed_Dribble", false);
	}
}
