// Stand-in for Brigadier's CommandDispatcher, written from this mod's calls; not the real library.
// Reads a command word by word down the registered tree and runs the command it ends on.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final Map<String, LiteralCommandNode<S>> roots = new HashMap<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		// In this stub a second root with the same name replaces the first, whereas Brigadier
		// merges their children.
		roots.put(node.name, node);
		return node;
	}

	public boolean knows(String root) {
		return roots.containsKey(root);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		if (!reader.canRead())
			throw new CommandSyntaxException("Unknown command");
		CommandNode<S> node = roots.get(reader.readWord());
		if (node == null || !node.requirement.test(source))
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		String usage = "/" + node.usage();
		Map<String, Object> arguments = new HashMap<>();
		while (reader.canRead()) {
			CommandNode<S> next = null;
			// Here the last child that fits wins, whether it is an argument or a literal.
			// Brigadier prefers a matching literal.
			for (CommandNode<S> child : node.children)
				if (child.requirement.test(source) && (child.type != null || child.name.equals(reader.peekWord())))
					next = child;
			if (next == null)
				throw new CommandSyntaxException("Incorrect argument for command: " + reader.peekWord());
			if (next.type != null)
				arguments.put(next.name, next.type.parse(reader));
			else
				reader.readWord();
			node = next;
			usage += " " + node.usage();
		}
		if (node.command == null) {
			for (CommandNode<S> child = node.children.isEmpty() ? null : node.children.get(0); child != null; child = child.children.isEmpty() ? null : child.children.get(0))
				usage += " " + child.usage();
			throw new CommandSyntaxException("Unknown or incomplete command, usage: " + usage);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
