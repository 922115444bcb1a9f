/*
 * Gives each player a flow and a talent once, checked at the end of every player tick. While the
 * player's synced Flow_Name is still "NONE", the flow is set to "Numbers" and
 * RandomTalentProcedure is run. After that first pass Flow_Name no longer reads "NONE", so later
 * ticks do nothing unless something sets it back.
 */
package net.mcreator.newcraftlock.procedures;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetRandomTalenteFlowProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per player tick rather than once
		// for each phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double RandomFLOW = 0;
		double RandomTalent = 0;
		boolean NeedsTalent = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name
				.equals("NONE");
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name
				.equals("NONE")) {
			RandomFLOW = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			{
				String _setval = "Numbers";
				// The sync right after the write sends the new flow to the client; an entity
				// without the capability stores nothing here.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This uses the Flow_Name read before the write above, so the talent is assigned
		// whenever the flow was still "NONE" at the start of this pass.
		if (NeedsTalent) {
			RandomTalentProcedure.execute(entity);
		}
	}
}
