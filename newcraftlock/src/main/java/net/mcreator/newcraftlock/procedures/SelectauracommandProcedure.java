/*
 * Handles a command with six numeric arguments: RR, RG and RB go into the AuraR, AuraG and AuraB
 * player variables, each written and synced on its own, while AR, AG and AB are stored as doubles
 * in the entity's persistent data, outside the capability.
 */
package net.mcreator.newcraftlock.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SelectauracommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double _setval = (double) DoubleArgumentType.getDouble(arguments, "RR");
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AuraR = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Arguments are read one at a time, so if a later name is absent from the command context
		// getDouble throws after the earlier values have already been stored.
		double _setval2 = (double) DoubleArgumentType.getDouble(arguments, "RG");
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AuraG = _setval2;
			capability.syncPlayerVariables(entity);
		});
		double _setval3 = (double) DoubleArgumentType.getDouble(arguments, "RB");
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AuraB = _setval3;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128347_("AR", DoubleArgumentType.getDouble(arguments, "AR"));
		entity.getPersistentData().m_128347_("AG", DoubleArgumentType.getDouble(arguments, "AG"));
		entity.getPersistentData().m_128347_("AB", DoubleArgumentType.getDouble(arguments, "AB"));
	}
}
