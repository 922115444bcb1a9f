// Stand-in for Minecraft 1.20.1's ParticleRenderType, written from this mod's calls; not the real library.
package net.minecraft.client.particle;

public class ParticleRenderType {
	public static final ParticleRenderType f_107431_ = new ParticleRenderType();
	public static final ParticleRenderType f_107432_ = new ParticleRenderType();
}
