package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class RunnerXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records only the horizontal parts of the look direction at press time, so later runner
		// movement keeps that heading even if the player turns. The Y part is dropped.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.RUNNER.get()).m_41611_().getString())) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("RUNX", (entity.m_20154_().f_82479_));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("RUNZ", (entity.m_20154_().f_82481_));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128379_("RUNNER", true);
			}
		}
	}
}
