// Stand-in for Minecraft 1.20.1's MobEffect, written from this mod's calls; not the real library.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	/** The id of a vanilla effect, which no registry of the mod holds. */
	String engineName;

	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** Runs on every tick for which m_6584_ says yes. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** Runs when the effect ends or is removed. */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	@Override
	public String toString() {
		var key = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return key != null ? key.toString() : engineName;
	}
}
