// Stand-in for Forge's FakePlayerFactory, written from this mod's calls; not the real library.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		// A new player every call; Forge reuses one fake player per level.
		return new FakePlayer(level, "[Minecraft]");
	}
}
