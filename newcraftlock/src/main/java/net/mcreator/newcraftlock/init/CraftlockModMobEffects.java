/*
 * Registers nineteen custom status effects with Forge's mob effect registry under the craftlock
 * namespace. Each RegistryObject field pairs a registry path with a supplier that constructs the
 * matching MobEffect subclass. The supplier runs when REGISTRY is attached to an event bus and the
 * registry event fires. After that, get() on the field returns the one registered instance, which
 * every use of the effect shares.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.potion.AnimRenderMobEffect;
import net.mcreator.newcraftlock.potion.AnimResetMobEffect;
import net.mcreator.newcraftlock.potion.BallEffectMobEffect;
import net.mcreator.newcraftlock.potion.CD1MobEffect;
import net.mcreator.newcraftlock.potion.CD2MobEffect;
import net.mcreator.newcraftlock.potion.CD3MobEffect;
import net.mcreator.newcraftlock.potion.CDTackleMobEffect;
import net.mcreator.newcraftlock.potion.CelebrationMobEffect;
import net.mcreator.newcraftlock.potion.DuoSkillMobEffect;
import net.mcreator.newcraftlock.potion.FlowStateMobEffect;
import net.mcreator.newcraftlock.potion.MetaVisionMobEffect;
import net.mcreator.newcraftlock.potion.SalarioMobEffect;
import net.mcreator.newcraftlock.potion.SkillEffectTickMobEffect;
import net.mcreator.newcraftlock.potion.StunMobEffect;
import net.mcreator.newcraftlock.potion.TackleMobEffect;
import net.mcreator.newcraftlock.potion.TalentCDMobEffect;
import net.mcreator.newcraftlock.potion.UnblockMobEffect;
import net.mcreator.newcraftlock.potion.VFXMobEffect;
import net.mcreator.newcraftlock.potion.VectorBallMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftlockModMobEffects {
	/**
	 * Mob effect register for the craftlock namespace. Entries are queued in field order as the
	 * class initialises, and a path used twice in this register makes that registration fail.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "craftlock");
	/**
	 * The fields are typed RegistryObject<MobEffect> rather than the concrete subclass, so code
	 * that needs members specific to StunMobEffect must cast the result of get(). The path here
	 * gives the id craftlock:stun.
	 */
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new StunMobEffect());
	public static final RegistryObject<MobEffect> TACKLE = REGISTRY.register("tackle", () -> new TackleMobEffect());
	public static final RegistryObject<MobEffect> VECTOR_BALL = REGISTRY.register("vector_ball", () -> new VectorBallMobEffect());
	public static final RegistryObject<MobEffect> BALL_EFFECT = REGISTRY.register("ball_effect", () -> new BallEffectMobEffect());
	/**
	 * Registry paths must be lowercase, so CD1MobEffect is registered under cd_1 and looked up as
	 * craftlock:cd_1.
	 */
	public static final RegistryObject<MobEffect> CD_1 = REGISTRY.register("cd_1", () -> new CD1MobEffect());
	public static final RegistryObject<MobEffect> CD_2 = REGISTRY.register("cd_2", () -> new CD2MobEffect());
	public static final RegistryObject<MobEffect> CD_3 = REGISTRY.register("cd_3", () -> new CD3MobEffect());
	public static final RegistryObject<MobEffect> CD_TACKLE = REGISTRY.register("cd_tackle", () -> new CDTackleMobEffect());
	public static final RegistryObject<MobEffect> FLOW_STATE = REGISTRY.register("flow_state", () -> new FlowStateMobEffect());
	public static final RegistryObject<MobEffect> META_VISION = REGISTRY.register("meta_vision", () -> new MetaVisionMobEffect());
	public static final RegistryObject<MobEffect> TALENT_CD = REGISTRY.register("talent_cd", () -> new TalentCDMobEffect());
	public static final RegistryObject<MobEffect> ANIM_RESET = REGISTRY.register("anim_reset", () -> new AnimResetMobEffect());
	public static final RegistryObject<MobEffect> ANIM_RENDER = REGISTRY.register("anim_render", () -> new AnimRenderMobEffect());
	public static final RegistryObject<MobEffect> VFX = REGISTRY.register("vfx", () -> new VFXMobEffect());
	public static final RegistryObject<MobEffect> CELEBRATION = REGISTRY.register("celebration", () -> new CelebrationMobEffect());
	public static final RegistryObject<MobEffect> UNBLOCK = REGISTRY.register("unblock", () -> new UnblockMobEffect());
	public static final RegistryObject<MobEffect> SKILL_EFFECT_TICK = REGISTRY.register("skill_effect_tick", () -> new SkillEffectTickMobEffect());
	public static final RegistryObject<MobEffect> DUO_SKILL = REGISTRY.register("duo_skill", () -> new DuoSkillMobEffect());
	/**
	 * Adding an effect takes one more field here with a new, unique lowercase path and a supplier
	 * that returns a fresh instance.
	 */
	public static final RegistryObject<MobEffect> SALARIO = REGISTRY.register("salario", () -> new SalarioMobEffect());
}
