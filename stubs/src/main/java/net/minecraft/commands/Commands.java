// Stand-in for Minecraft 1.20.1's Commands, written from this mod's calls; not the real library.
// The mod's commands run through the dispatcher; a command of the game's own is the engine's, so
// the stand-in prints it, except kill and gamerule, which the host's console needs.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import standin.Log;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		String[] words = text.trim().split("\\s+");
		if (!dispatcher.knows(words[0]))
			return engineCommand(source, words, text);
		try {
			return dispatcher.execute(text, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}

	private int engineCommand(CommandSourceStack source, String[] words, String text) {
		if (words[0].equals("kill") && words.length == 1 && source.m_81373_() instanceof LivingEntity living) {
			living.m_21153_(0);
			return 1;
		}
		if (words[0].equals("gamerule") && words.length == 3 && GameRules.byName(words[1]) != null) {
			source.m_81372_().m_6106_().m_5470_().m_46170_(GameRules.byName(words[1])).setFromText(words[2]);
			Log.print("game rule " + words[1] + " is now " + words[2]);
			return 1;
		}
		Log.once("engine command: /" + text);
		return 1;
	}
}
