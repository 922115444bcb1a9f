/*
 * Initialises a newly spawned ball: it is named "None", flagged with the boolean "Ball" that the
 * fall handler checks, and given "FallY" 1.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class BallOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6593_(Component.m_237113_("None"));
		entity.getPersistentData().m_128379_("Ball", true);
		entity.getPersistentData().m_128347_("FallY", 1);
	}
}
