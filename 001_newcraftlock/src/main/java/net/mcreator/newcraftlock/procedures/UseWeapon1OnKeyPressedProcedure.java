package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * One of the three skill dispatchers that every skill key runs, with Weapon set to the skill in
 * that key's slot: each skill below acts only when Weapon names it.
 */
public class UseWeapon1OnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		RinZProcedure.execute(world, x, y, z, entity);
		WallZProcedure.execute(world, entity);
	}
}
