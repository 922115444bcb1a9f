// Stand-in for Minecraft 1.20.1's CraftingContainer, written from this mod's calls; not the real library.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container {
}
