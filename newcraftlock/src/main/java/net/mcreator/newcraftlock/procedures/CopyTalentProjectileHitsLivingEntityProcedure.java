/*
 * On a hit, spawns blue number particles and gives the source entity the hit entity's talent,
 * syncing it. It then queues a job that later sets the source's talent to "Talented Apprentice".
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CopyTalentProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Particles spawn only through a server level: 50 of them, spread 1 block on each axis, 1
		// block above the hit point.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(CraftlockModParticleTypes.BLUE_NUMBERS.get(), x, (y + 1), z, 50, 1, 1, 1, 0.06);
		String TalentCopy = "";
		// If the hit entity has no player capability, the fallback PlayerVariables supplies its
		// default talent, and that value is what gets copied.
		TalentCopy = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent;
		{
			String _setval = (TalentCopy);
			sourceentity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Talent = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			Entity _ent = sourceentity;
			// The reset runs 400 queued steps later whatever talent the source holds by then, so a
			// talent copied again inside that window is overwritten by this earlier job.
			CraftlockMod.queueServerWork(400, () -> {
				String _setval = ("Talented Apprentice");
				_ent.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(_ent);
				});
			});
		}
	}
}
