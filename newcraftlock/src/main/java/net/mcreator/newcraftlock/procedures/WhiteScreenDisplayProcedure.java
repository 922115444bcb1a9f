/*
 * Reports whether the entity's persistent ScreenColor value is exactly 2, which is the condition
 * for a white screen overlay.
 */
package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;

public class WhiteScreenDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing key reads as 0, so it gives false, as a null entity does.
		if (entity.getPersistentData().m_128459_("ScreenColor") == 2) {
			return true;
		}
		return false;
	}
}
