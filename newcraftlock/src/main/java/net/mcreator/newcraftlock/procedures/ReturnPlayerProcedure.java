/*
 * Hands back the given entity unchanged, passing null through as null.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPlayerProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
