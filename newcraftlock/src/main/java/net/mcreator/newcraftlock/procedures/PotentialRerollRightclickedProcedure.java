/*
 * Uses up one of the held reroll item, then sets Potential to a new random whole number and syncs
 * the player variables. The item removal applies only to players, but the reroll runs for any
 * non-null entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Potential reroll: the held item is used up and Potential is drawn again from 60 to 99, as at the
 * first login.
 */
public class PotentialRerollRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// The item type to remove is taken from the main-hand stack. An empty hand yields the
			// empty stack.
			ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// Clears one item of that type from anywhere in the inventory, matching by item type
			// alone, not by the exact stack.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		{
			// Both bounds are inclusive, so the result is one of 60 through 99.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 60, 99);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Potential = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
