/*
 * Applies a celebration item in three steps. It tells the player which item was used, maps that
 * item to a Celebration string in the player's capability, then passes a matching predicate to the
 * inventory's m_36022_ with a count of 1. Nine items are checked in separate if blocks, and each
 * one writes its own string and calls syncPlayerVariables. The message and the removal call run
 * whatever the item is, so an unlisted item is still announced and passed on while Celebration
 * stays unchanged.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NagiCelebrationRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The chat line is sent only when m_5776_ on the player's m_9236_ is false. It is sent
		// before any item check, so it shows the stack's m_41611_ text even for an item with no
		// mapping.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Now your Celebration is : " + (itemstack.m_41611_().getString())), false);
		// Each check compares the stack's m_41720_ to one registered item. The checks are
		// independent ifs rather than an else-if chain, so every one is tested on each call.
		if (itemstack.m_41720_() == CraftlockModItems.NAGI_CELEBRATION.get()) {
			{
				String _setval = ("nagicelebration");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.BAROU_CELEBRATION.get()) {
			{
				String _setval = ("baroucelebration");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.REO_CELEBRATION.get()) {
			{
				// Stored strings do not always follow the item name: REO_CELEBRATION stores copy,
				// CR_7_CELEBRATION stores cr and VEGETTI_CELEBRATION stores tapaolho. Code that
				// compares Celebration must use these exact values.
				String _setval = ("copy");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.CR_7_CELEBRATION.get()) {
			{
				String _setval = ("cr");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.MBAPPE_CELEBRATION.get()) {
			{
				String _setval = ("mbappe");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.HALLAND_CELEBRATION.get()) {
			{
				String _setval = ("halland");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.VEGETTI_CELEBRATION.get()) {
			{
				String _setval = ("tapaolho");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.GUN_CELEBRATION.get()) {
			{
				String _setval = ("gun");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == CraftlockModItems.MORTAL_CELEBRATION.get()) {
			{
				String _setval = ("mortal");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Celebration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = itemstack;
			// The predicate compares items only, so any inventory stack of the same item matches,
			// not just the one that was used.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
