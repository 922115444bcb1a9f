/*
 * Registers /selectaura for permission level 2 sources, taking six numbers in the fixed order RR,
 * RG, RB, AR, AG, AB.
 */
package net.mcreator.newcraftlock.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.newcraftlock.procedures.SelectauracommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /selectaura RR RG RB AR AG AB: the aura colours of the player who runs it.
 */
@Mod.EventBusSubscriber
public class SelectauraCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only the innermost node executes, so all six values must be given and stopping early
		// fails to parse; each accepts any double, with no range limit.
		event.getDispatcher().register(Commands.m_82127_("selectaura").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("RR", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("RG", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("RB", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("AR", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("AG", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("AB", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// A server-side run with no entity, such as from the console, falls
							// back to a fake player so the procedure gets a non-null entity.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							// The whole context is passed so the procedure has access to the six
							// arguments.
							SelectauracommandProcedure.execute(arguments, entity);
							return 0;
						}))))))));
	}
}
