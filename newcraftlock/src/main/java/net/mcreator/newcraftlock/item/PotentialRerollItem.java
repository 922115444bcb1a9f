/*
 * Hands each use to PotentialRerollRightclickedProcedure, passing only the player, and returns the
 * superclass result unchanged.
 */
package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.PotentialRerollRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Rolls the user's Potential again and is used up.
 */
public class PotentialRerollItem extends Item {
	public PotentialRerollItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Its result is returned as is, and the stack inside it is not forwarded.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Neither the world nor the used stack reaches the procedure.
		PotentialRerollRightclickedProcedure.execute(entity);
		return ar;
	}
}
