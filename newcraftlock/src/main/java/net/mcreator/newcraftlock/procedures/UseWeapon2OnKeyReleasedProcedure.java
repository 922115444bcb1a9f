/*
 * Handles the second weapon key release by passing world and entity to RunnerXReleaseProcedure; a
 * null entity does nothing.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UseWeapon2OnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		RunnerXReleaseProcedure.execute(world, entity);
	}
}
