/*
 * Runs after each player tick and keeps a two-tick horizontal movement sample in the player's
 * persistent data. DribbleCD toggles between 0 and 1. On a 0 tick the current X and Z go into OldX
 * and OldZ, on the next tick they go into NewX and NewZ, and DribbleX and DribbleZ receive the
 * difference.
 */
package net.mcreator.newcraftlock.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MovimentCheckerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the sampler runs once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the sampler without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Alternates each tick between recording the old and new position, then stores the horizontal movement delta
		if (entity.getPersistentData().m_128459_("DribbleCD") == 0) {
			entity.getPersistentData().m_128347_("OldX", entity.m_20185_());
			entity.getPersistentData().m_128347_("OldZ", entity.m_20189_());
			// Setting 1 here makes the next call take the second branch. A DribbleCD value other
			// than 0 or 1 matches neither branch and freezes the sample.
			entity.getPersistentData().m_128347_("DribbleCD", 1);
		} else if (entity.getPersistentData().m_128459_("DribbleCD") == 1) {
			entity.getPersistentData().m_128347_("NewX", entity.m_20185_());
			entity.getPersistentData().m_128347_("NewZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("DribbleCD", 0);
			// For example, OldX 10.0 and NewX 10.4 give DribbleX 0.4. The deltas refresh only
			// every second tick and keep their value in between.
			entity.getPersistentData().m_128347_("DribbleX", entity.getPersistentData().m_128459_("NewX") - entity.getPersistentData().m_128459_("OldX"));
			entity.getPersistentData().m_128347_("DribbleZ", entity.getPersistentData().m_128459_("NewZ") - entity.getPersistentData().m_128459_("OldZ"));
		}
	}
}
