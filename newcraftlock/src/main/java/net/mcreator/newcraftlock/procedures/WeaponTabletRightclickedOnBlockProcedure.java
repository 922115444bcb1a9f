/*
 * Gives the player a random aura colour and uses up one weapon tablet. It writes three random
 * channel values to the synced player capability and three separate random values to the entity's
 * persistent data. It shows a chat confirmation on the server and removes a single tablet from the
 * inventory.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class WeaponTabletRightclickedOnBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Mth.nextDouble returns min + r * (max - min). A draw of r = 0.5 gives 0.05 + 0.5 *
			// 0.95 = 0.525, so each channel stays within 0.05 to 1. A new RandomSource is created
			// for each draw.
			double _setval = Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuraR = _setval;
				// Each channel syncs on its own, so one call sends three sync updates.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuraG = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuraB = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// These are fresh draws and are not copied from the capability values above, so AR/AG/AB
		// usually differ from AuraR/AuraG/AuraB.
		entity.getPersistentData().m_128347_("AR", Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1));
		entity.getPersistentData().m_128347_("AG", Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1));
		entity.getPersistentData().m_128347_("AB", Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("New Aura Color!"), false);
		// At most 1 matching stack unit is removed, and the crafting grid slots are searched as
		// well as the main inventory.
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(CraftlockModItems.WEAPON_TABLET.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	}
}
