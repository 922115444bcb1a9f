package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Learn new skill: the held item is used up and a random skill item is given in its place.
 */
public class LearnNewSkillRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// Removes one item of the held item's type from anywhere in the inventory, not
			// necessarily from the held stack.
			ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// Runs for non-players too, with nothing removed.
		RandomSkillProcedure.execute(entity);
	}
}
