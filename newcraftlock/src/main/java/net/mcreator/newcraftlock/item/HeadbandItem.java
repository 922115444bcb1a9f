/*
 * Item whose m_7203_ lets the superclass build the result, then calls
 * HeadbandRightclickedProcedure with the player alone, passing neither the hand, the world nor the
 * held stack.
 */
package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.HeadbandRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Headband: used from the hand, it is worn on the head.
 */
public class HeadbandItem extends Item {
	public HeadbandItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Computed before the procedure runs and returned as is, so nothing the procedure does
		// changes what this method returns.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		HeadbandRightclickedProcedure.execute(entity);
		return ar;
	}
}
