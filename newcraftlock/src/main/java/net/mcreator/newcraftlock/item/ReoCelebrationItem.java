/*
 * Passes each use, as the player and the used stack, to NagiCelebrationRightclickedProcedure and
 * returns the superclass result.
 */
package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.NagiCelebrationRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Using it makes its celebration the one the celebration key plays.
 */
public class ReoCelebrationItem extends Item {
	public ReoCelebrationItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Taken first because the stack it holds is forwarded below.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// No world or position is passed, unlike in the skill items.
		NagiCelebrationRightclickedProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}
