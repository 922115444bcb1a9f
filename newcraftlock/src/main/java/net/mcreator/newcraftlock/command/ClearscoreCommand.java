/*
 * Registers /clearscore for sources of permission level 2 or higher; only the level is handed to
 * the score procedure, with no argument or entity.
 */
package net.mcreator.newcraftlock.command;

import net.mcreator.newcraftlock.procedures.ClearScoreCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /clearscore: both teams' scores go back to 0.
 */
@Mod.EventBusSubscriber
public class ClearscoreCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("clearscore").requires(s -> s.m_6761_(2)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			ClearScoreCommandProcedure.execute(world);
			// Returns 0 whatever the procedure does.
			return 0;
		}));
	}
}
