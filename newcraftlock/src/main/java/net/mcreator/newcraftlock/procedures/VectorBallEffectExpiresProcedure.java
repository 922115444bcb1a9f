/*
 * Restores gravity and clears the StunEnemies persistent flag on the entity; a null entity is
 * ignored.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class VectorBallEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(false);
		entity.getPersistentData().putBoolean("StunEnemies", false);
	}
}
