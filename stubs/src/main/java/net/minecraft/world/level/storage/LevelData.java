// Stand-in for Minecraft 1.20.1's LevelData, written from this mod's calls; not the real library.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
