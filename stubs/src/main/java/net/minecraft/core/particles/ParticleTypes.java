// Stand-in for Minecraft 1.20.1's vanilla particle types, written from this mod's calls; not the
// real library. Only the fields the mod names exist; each is known to the stand-in by that name.
package net.minecraft.core.particles;

/**
 * Each type here has the limiter override off and takes its field's own name as its id, whereas
 * Minecraft's types carry their registry ids and some of them override the limiter.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123745_ = SimpleParticleType.engine("minecraft:f_123745_");
	public static final SimpleParticleType f_123746_ = SimpleParticleType.engine("minecraft:f_123746_");
	public static final SimpleParticleType f_123747_ = SimpleParticleType.engine("minecraft:f_123747_");
	public static final SimpleParticleType f_123754_ = SimpleParticleType.engine("minecraft:f_123754_");
	public static final SimpleParticleType f_123755_ = SimpleParticleType.engine("minecraft:f_123755_");
	public static final SimpleParticleType f_123762_ = SimpleParticleType.engine("minecraft:f_123762_");
	public static final SimpleParticleType f_123777_ = SimpleParticleType.engine("minecraft:f_123777_");
	public static final SimpleParticleType f_123783_ = SimpleParticleType.engine("minecraft:f_123783_");
	public static final SimpleParticleType f_123795_ = SimpleParticleType.engine("minecraft:f_123795_");
	public static final SimpleParticleType f_123796_ = SimpleParticleType.engine("minecraft:f_123796_");
	public static final SimpleParticleType f_123810_ = SimpleParticleType.engine("minecraft:f_123810_");
	public static final SimpleParticleType f_123815_ = SimpleParticleType.engine("minecraft:f_123815_");
	public static final SimpleParticleType f_175821_ = SimpleParticleType.engine("minecraft:f_175821_");
	public static final SimpleParticleType f_175827_ = SimpleParticleType.engine("minecraft:f_175827_");
	public static final SimpleParticleType f_235902_ = SimpleParticleType.engine("minecraft:f_235902_");
	public static final SimpleParticleType f_276452_ = SimpleParticleType.engine("minecraft:f_276452_");
	public static final SimpleParticleType END_ROD = SimpleParticleType.engine("minecraft:end_rod");
	public static final SimpleParticleType EXPLOSION = SimpleParticleType.engine("minecraft:explosion");
	public static final SimpleParticleType FLASH = SimpleParticleType.engine("minecraft:flash");
	public static final SimpleParticleType SMALL_FLAME = SimpleParticleType.engine("minecraft:small_flame");
}
