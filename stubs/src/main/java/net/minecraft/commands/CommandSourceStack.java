// Stand-in for Minecraft 1.20.1's CommandSourceStack, written from this mod's calls; not the real library.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import standin.Log;

public class CommandSourceStack {
	private final Vec3 position;
	private final ServerLevel level;
	private final int permission;
	private final Entity entity;
	private final boolean silent;

	/**
	 * Drops the source, rotation, name, display name and server; Minecraft keeps them.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this(position, level, permission, entity, false);
	}

	private CommandSourceStack(Vec3 position, ServerLevel level, int permission, Entity entity, boolean silent) {
		this.position = position;
		this.level = level;
		this.permission = permission;
		this.entity = entity;
		this.silent = silent;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(position, level, permission, entity, true);
	}

	/** Tells whoever ran the command that it failed, unless its output is suppressed. */
	public void m_81352_(Component message) {
		// Logs the failure; Minecraft sends it to the source if that source accepts failures.
		if (!silent)
			Log.print("command failed: " + message.getString());
	}
}
