package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Puts a new headband in the head slot, giving back whatever was there, and then removes one
 * headband from the player's inventory.
 */
public class HeadbandRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// armor slot 3 is the head slot
			if (_ent instanceof Player _player) {
				// Writing the armor list directly bypasses the equip logic, so setChanged is
				// called afterwards.
				ItemStack _previous = _player.m_150109_().f_35975_.get(3);
				_player.m_150109_().f_35975_.set(3, new ItemStack(CraftlockModItems.HEADBAND.get()));
				_player.m_150109_().m_6596_();
				if (!_previous.m_41619_() && !_player.m_150109_().m_36054_(_previous))
					_player.m_36176_(_previous, false);
			} else if (_ent instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(CraftlockModItems.HEADBAND.get()));
			}
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(CraftlockModItems.HEADBAND.get());
			// This removes only one item of the same type. The headband that was just placed is
			// skipped, because the armor slots are part of the inventory.
			ItemStack _worn = _player.m_150109_().f_35975_.get(3);
			_player.m_150109_().m_36022_(p -> p != _worn && _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
