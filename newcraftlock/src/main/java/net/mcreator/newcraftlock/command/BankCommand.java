/*
 * Registers /bank with no permission check, so any command source can run it; the level, the
 * source's position and its entity are handed to the opening procedure.
 */
package net.mcreator.newcraftlock.command;

import net.mcreator.newcraftlock.procedures.OpenBankProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /bank: any player opens the bank, where Cash is turned into coins.
 */
@Mod.EventBusSubscriber
public class BankCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("bank").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// Null when the console or a command block runs it; passed on unchecked.
			Entity entity = arguments.getSource().m_81373_();
			OpenBankProcedure.execute(world, arguments.getSource().m_81371_().m_7096_(), arguments.getSource().m_81371_().m_7098_(), arguments.getSource().m_81371_().m_7094_(), entity);
			// Always reports 0 to the dispatcher.
			return 0;
		}));
	}
}
