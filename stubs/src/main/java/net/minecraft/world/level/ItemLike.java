// Stand-in for Minecraft 1.20.1's ItemLike, written from this mod's calls; not the real library.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
