/*
 * Item whose m_7203_ override runs the superclass handling, then passes the player to
 * NewTalentRightclickedProcedure and returns the superclass result; its properties use
 * m_41487_(64) and Rarity.EPIC.
 */
package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.NewTalentRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class NewTalentItem extends Item {
	public NewTalentItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Captured before the procedure runs, so the returned holder reflects only the superclass
		// handling.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		NewTalentRightclickedProcedure.execute(entity);
		return ar;
	}
}
