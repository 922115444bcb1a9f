/*
 * Makes a kicked ball bounce. When an entity flagged both "Ball" and "KICK" takes a fall, work is
 * queued with a delay of 4. That work sets the entity's velocity from its look direction scaled by
 * the stored inertia values, then halves all three values so each later bounce is weaker.
 */
package net.mcreator.newcraftlock.procedures;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.CraftlockMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BolaCaiuProcedure {
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	/**
	 * Callers without an event use this form, which passes a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("Ball") && entity.getPersistentData().m_128471_("KICK")) {
			CraftlockMod.queueServerWork(4, () -> {
				{
					Entity _ent = entity;
					// Horizontal velocity is the look x and z scaled by InerciaX and InerciaZ,
					// while vertical velocity is InerciaY itself. Looking along +x with InerciaX 2
					// and InerciaY 0.8 gives (2, 0.8, 0); the next bounce gets (1, 0.4, 0).
					_ent.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("InerciaX"), entity.getPersistentData().m_128459_("InerciaY"), entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("InerciaZ")));
				}
				entity.getPersistentData().m_128347_("InerciaX", entity.getPersistentData().m_128459_("InerciaX") / 2);
				entity.getPersistentData().m_128347_("InerciaY", entity.getPersistentData().m_128459_("InerciaY") / 2);
				entity.getPersistentData().m_128347_("InerciaZ", entity.getPersistentData().m_128459_("InerciaZ") / 2);
			});
		}
	}
}
