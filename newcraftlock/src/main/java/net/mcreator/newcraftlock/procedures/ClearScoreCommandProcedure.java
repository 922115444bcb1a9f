package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ClearScoreCommandProcedure {

	public static void execute(LevelAccessor world) {
		CraftlockModVariables.MapVariables.get(world).BLUE = 0;
		// Each write is synced on its own, so clients receive two updates, the first with BLUE
		// cleared and RED unchanged.
		CraftlockModVariables.MapVariables.get(world).syncData(world);
		CraftlockModVariables.MapVariables.get(world).RED = 0;
		CraftlockModVariables.MapVariables.get(world).syncData(world);
	}
}
