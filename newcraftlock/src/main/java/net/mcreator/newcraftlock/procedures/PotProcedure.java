/*
 * Handles a command. It reads the "player" entity argument and the "value" double argument, writes
 * the value to the target's Potential, and syncs that player's variables to the client.
 */
package net.mcreator.newcraftlock.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * /setpotential: gives the named player the Potential typed, within the command's bounds.
 */
public class PotProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		Entity entity;
		try {
			// If the selector fails to resolve, the exception message goes back to the command
			// sender and nothing changes.
			entity = EntityArgument.m_91474_(arguments, "player");
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			return;
		}
		{
			// Any range limit on this value is set by the command's argument definition, not here.
			double _setval = DoubleArgumentType.getDouble(arguments, "value");
			// An entity without the capability is skipped silently by ifPresent.
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Potential = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
