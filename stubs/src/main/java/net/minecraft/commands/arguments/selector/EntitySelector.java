// Stand-in for Minecraft 1.20.1's EntitySelector, written from this mod's calls; not the real
// library. Knows @s (whoever ran the command), @p (the nearest player) and a player's name.
package net.minecraft.commands.arguments.selector;

import java.util.Comparator;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
	private final String text;

	public EntitySelector(String text) {
		this.text = text;
	}

	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		ServerPlayer found = null;
		if (text.equals("@s"))
			found = source.m_81373_() instanceof ServerPlayer player ? player : null;
		else if (text.equals("@p"))
			found = source.m_81372_().m_6907_().stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).orElse(null);
		else
			found = source.m_81372_().m_6907_().stream().filter(p -> p.m_7755_().getString().equals(text)).findFirst().orElse(null);
		if (found == null)
			throw new CommandSyntaxException("No player was found");
		return found;
	}
}
