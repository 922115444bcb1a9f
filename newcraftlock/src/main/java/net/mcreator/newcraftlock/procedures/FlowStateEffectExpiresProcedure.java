package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Runs when the flow state effect ends, clearing the "GeniusFlow" flag and setting hitbox size,
 * tackle and kick power to fixed values.
 */
public class FlowStateEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getPersistentData().m_128379_("GeniusFlow", _setval);
		}
		{
			// These fixed numbers are written each time, whatever values the player held before
			// the effect began.
			double _setval = 12;
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HitBox_Size = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2;
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Tackle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 7;
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KIckPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
