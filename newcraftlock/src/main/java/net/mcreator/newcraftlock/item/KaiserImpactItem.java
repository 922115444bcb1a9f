/*
 * Item whose m_7203_ lets the superclass build the result first, then runs
 * SkillItemRightclickedProcedure and returns that result unchanged.
 */
package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.SkillItemRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A skill: using it offers to put it in one of the three skill slots.
 */
public class KaiserImpactItem extends Item {
	public KaiserImpactItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Passes the world, three values read from the player by m_20185_, m_20186_ and m_20189_,
		// the player itself, and whatever ar.m_19095_() returns.
		SkillItemRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}
