/*
 * Shows the black-screen overlay only when the entity's persistent "ScreenColor" is exactly 1; a
 * missing key reads as 0.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class BlackScreenDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("ScreenColor") == 1) {
			return true;
		}
		return false;
	}
}
