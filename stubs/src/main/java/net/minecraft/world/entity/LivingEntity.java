// Stand-in for Minecraft 1.20.1's LivingEntity, written from this mod's calls; not the real library.
// Effects tick on both sides; an effect runs out, and its end is reported, on the server.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class LivingEntity extends Entity {
	public float f_20883_, f_20885_;
	public float f_20884_, f_20886_;
	public float yBodyRotO, yHeadRotO;
	private float health = 20;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeMap attributes = new AttributeMap();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_5616_(float headRot) {
		f_20885_ = headRot;
	}

	@Override
	public void m_5618_(float bodyRot) {
		f_20883_ = bodyRot;
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	/**
	 * Always 20 here; the real value comes from the max-health attribute.
	 */
	public float m_21233_() {
		return 20;
	}

	/**
	 * This always returns true here; the real method returns false when the old effect stays
	 * unchanged. It also keeps a weaker, longer effect hidden under a stronger one instead of
	 * dropping it.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old == null || instance.m_19564_() > old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() > old.m_19557_())
			effects.put(instance.m_19544_(), instance);
		return true;
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public boolean m_21219_() {
		boolean any = !effects.isEmpty();
		for (MobEffect effect : new ArrayList<>(effects.keySet()))
			m_21195_(effect);
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	/** The client's copy takes the server's effects as they are. */
	public void copyEffectsFrom(LivingEntity other) {
		effects.clear();
		other.effects.forEach((effect, instance) -> effects.put(effect, instance.copy()));
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** Effects tick before the entity moves. */
	@Override
	public void m_8119_() {
		tickEffects();
		f_20884_ = yBodyRotO = f_20883_;
		f_20886_ = yHeadRotO = f_20885_;
		super.m_8119_();
	}

	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (effects.get(instance.m_19544_()) != instance)
				continue;
			if (instance.m_19557_() > 0) {
				if (instance.m_19544_().m_6584_(instance.m_19557_(), instance.m_19564_()))
					instance.m_19544_().m_6742_(this, instance.m_19564_());
				instance.tickDown();
			}
			if (instance.m_19557_() <= 0 && !m_9236_().m_5776_() && effects.get(instance.m_19544_()) == instance)
				m_21195_(instance.m_19544_());
		}
	}

	@Override
	protected void onLanding(double distance) {
		MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, (float) distance, 1));
	}
}
