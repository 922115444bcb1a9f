/*
 * Lets a goalkeeper pick a ball up. When the clicker's Position is "Goalkeeper" and the block just
 * below the given coordinates is an area grass field block, the ball entity is removed on the
 * server side. One ball spawner item then goes to the clicker if it is a player.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModBlocks;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class BallRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// When the clicker lacks the capability, orElse supplies a fresh PlayerVariables, and the
		// check uses that default's Position.
		if ((sourceentity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Goalkeeper")) {
			// The block one below y is the one the ball rests on, so a pickup works only on the
			// field surface.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == CraftlockModBlocks.AREA_GRASS_FIELD.get()) {
				{
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CraftlockModItems.BALL_SPAWNER.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
