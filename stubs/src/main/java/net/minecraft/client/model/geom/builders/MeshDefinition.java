// Stand-in for Minecraft 1.20.1's MeshDefinition, written from this mod's calls; not the real library.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(0);

	public PartDefinition m_171576_() {
		return root;
	}
}
