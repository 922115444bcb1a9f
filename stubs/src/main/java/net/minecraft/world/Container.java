// Stand-in for Minecraft 1.20.1's Container, written from this mod's calls; not the real library.
package net.minecraft.world;

public interface Container {
	void m_6596_();
}
