// Stand-in for Minecraft 1.20.1's AttributeMap, written from this mod's calls; not the real library.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
