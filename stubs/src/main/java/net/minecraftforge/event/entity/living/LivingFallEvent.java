// Stand-in for Forge's LivingFallEvent, written from this mod's calls; not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingFallEvent extends Event {
	private final LivingEntity entity;

	/**
	 * Distance and multiplier are dropped; Forge's event holds them for handlers.
	 */
	public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}
}
