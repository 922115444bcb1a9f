// Stand-in for Minecraft 1.20.1's AttributeSupplier, written from this mod's calls; not the real library.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
	public static class Builder {
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier();
		}
	}
}
