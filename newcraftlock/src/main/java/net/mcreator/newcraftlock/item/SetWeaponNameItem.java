/*
 * Routes each use to OpenWeaponCustomNameProcedure with the world, the player's position and the
 * player, then returns the superclass result.
 */
package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.OpenWeaponCustomNameProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Set weapon name: opens the screen where the weapon is named.
 */
public class SetWeaponNameItem extends Item {
	public SetWeaponNameItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Kept only to be returned, and its stack is not passed on.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The coordinates come from the player, not from any targeted block.
		OpenWeaponCustomNameProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}
