// Stand-in for Brigadier's LiteralCommandNode, written from this mod's calls; not the real library.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
	public LiteralCommandNode(String name, Command<S> command, Predicate<S> requirement) {
		super(name, null, command, requirement);
	}
}
