// Stand-in for Minecraft 1.20.1's ModelLayerLocation, written from this mod's calls; not the real library.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayerLocation {
	private final String id;

	public ModelLayerLocation(ResourceLocation model, String layer) {
		this.id = model + "#" + layer;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelLayerLocation l && l.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
