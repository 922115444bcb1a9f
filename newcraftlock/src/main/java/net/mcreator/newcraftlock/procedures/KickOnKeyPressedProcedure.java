/*
 * If the entity's SoccerMode flag is set, marks its persistent data with Kick_Charge and starts
 * the charge animation; otherwise it does nothing.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KickOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a new default PlayerVariables.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SoccerMode) {
			entity.getPersistentData().m_128379_("Kick_Charge", true);
			ChargeAnimProcedure.execute(world, entity);
		}
	}
}
