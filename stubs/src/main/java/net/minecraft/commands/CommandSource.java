// Stand-in for Minecraft 1.20.1's CommandSource, written from this mod's calls; not the real library.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
