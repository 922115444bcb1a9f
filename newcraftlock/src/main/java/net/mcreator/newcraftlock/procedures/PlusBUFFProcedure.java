/*
 * Advances the player's Buff string one step through a fixed cycle of ten names, from Hitbox
 * through Tackle Cooldown, Tackle Hitbox, Power, Meta Vision, Jump, Speed, Control and Emperor to
 * Tower, which wraps back to Hitbox. Each step writes the new name into the capability and syncs
 * it.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class PlusBUFFProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each test re-reads the capability, falling back to a default PlayerVariables when it is
		// absent; in that case the matching ifPresent does nothing, so no value changes. A Buff
		// matching none of the ten names exactly, including one differing only in case, is left as
		// it is.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Hitbox")) {
			// The else-if chain makes one call move exactly one step: Hitbox becomes Tackle
			// Cooldown, and that new value is not tested again in the same call.
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Tackle Cooldown";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tackle Cooldown")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Tackle Hitbox";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tackle Hitbox")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Power";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Power")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Meta Vision";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Meta Vision")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Jump";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Jump")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Speed";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Speed")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Control";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Control")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Emperor";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Emperor")) {
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Tower";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tower")) {
			// Tower is the last entry, so writing Hitbox here closes the cycle and the next call
			// starts over.
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Buff = "Hitbox";
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
