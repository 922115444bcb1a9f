// Stand-in for Minecraft 1.20.1's vanilla effects, written from this mod's calls; not the real
// library. Only the fields the mod names exist, and they do nothing of their own here.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = engine("minecraft:speed");
	public static final MobEffect f_19597_ = engine("minecraft:slowness");
	public static final MobEffect f_19603_ = engine("minecraft:jump_boost");
	public static final MobEffect f_19604_ = engine("minecraft:nausea");
	public static final MobEffect f_19609_ = engine("minecraft:invisibility");
	public static final MobEffect f_19610_ = engine("minecraft:blindness");
	public static final MobEffect f_19619_ = engine("minecraft:glowing");

	private static MobEffect engine(String name) {
		MobEffect effect = new MobEffect(MobEffectCategory.NEUTRAL, 0);
		effect.engineName = name;
		return effect;
	}
}
