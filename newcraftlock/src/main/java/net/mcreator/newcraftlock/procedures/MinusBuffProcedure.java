/*
 * Moves a player's selected Buff one step backward through a fixed ring of ten names: Tower,
 * Emperor, Control, Speed, Jump, Meta Vision, Power, Tackle Hitbox, Tackle Cooldown, Hitbox, and
 * back to Tower. It reads Buff from the player-variables capability, tests it against each name in
 * turn, and writes the predecessor back with a sync. A Buff that matches none of the names is left
 * unchanged.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class MinusBuffProcedure {
	// Steps back to the previous buff, wrapping from "Hitbox" to "Tower"
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each test reads the capability afresh. When the capability is missing, orElse supplies a
		// new PlayerVariables so the comparison can still run, but the ifPresent write then does
		// nothing and the entity is left untouched.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Hitbox")) {
			{
				// The tests are chained with else, so only one branch runs per call. With separate
				// ifs, this Tower would match the final test and become Emperor in the same call.
				String _setval = "Tower";
				// The write and the sync sit inside ifPresent, so the sync only runs for an entity
				// that holds the capability.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tackle Cooldown")) {
			{
				String _setval = "Hitbox";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tackle Hitbox")) {
			{
				// Example: Tackle Hitbox steps back to Tackle Cooldown, so the two tackle entries
				// sit between Power and Hitbox in the ring.
				String _setval = "Tackle Cooldown";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Power")) {
			{
				String _setval = "Tackle Hitbox";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Meta Vision")) {
			{
				// Names are matched with equals, so case and spacing must be exact. A stored "meta
				// vision" would fall through every branch unchanged.
				String _setval = "Power";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Jump")) {
			{
				String _setval = "Meta Vision";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Speed")) {
			{
				String _setval = "Jump";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Control")) {
			{
				String _setval = "Speed";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Emperor")) {
			{
				String _setval = "Control";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tower")) {
			{
				// Tower steps back to Emperor, closing the ring that the first branch opens by
				// mapping Hitbox to Tower. Ten calls starting from any listed name return to that
				// same name.
				String _setval = "Emperor";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
