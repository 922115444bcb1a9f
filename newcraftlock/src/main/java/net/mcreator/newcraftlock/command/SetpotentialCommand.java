/*
 * Registers a /setpotential command that takes a decimal value and a player target, then hands the
 * whole command context to PotProcedure.execute, which reads those arguments itself.
 */
package net.mcreator.newcraftlock.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.newcraftlock.procedures.PotProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetpotentialCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("setpotential").requires(s -> s.m_6761_(2))
						.then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(20, 99))
								.then(Commands.m_82129_("player", EntityArgument.m_91466_())
										.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											// A console or command block may run the command with
											// no entity, so on a ServerLevel a fake player fills
											// in, and entity stays null only when the level is not
											// a ServerLevel.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											// Direction falls back to DOWN when there is no
											// entity.
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											PotProcedure.execute(arguments);
											// The executor reports 0 as its result whatever
											// PotProcedure did.
											return 0;
										}))));
	}
}
