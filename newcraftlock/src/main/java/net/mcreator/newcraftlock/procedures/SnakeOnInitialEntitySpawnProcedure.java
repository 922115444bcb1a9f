/*
 * Schedules the spawned entity's removal through CraftlockMod.queueServerWork with a delay of 80,
 * and the removal only happens when the entity's level is server side.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.CraftlockMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SnakeOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CraftlockMod.queueServerWork(80, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
