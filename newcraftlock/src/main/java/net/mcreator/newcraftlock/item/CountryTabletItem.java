/*
 * Tablet item: its use calls the country-select procedure with the world, the user's x, y and z,
 * and the player.
 */
package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.OpenSelectCountryProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Country tablet: opens the country screen.
 */
public class CountryTabletItem extends Item {
	public CountryTabletItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Unlike the skill and token items, no stack is passed here, so which hand held the tablet
		// plays no part. The base result is returned as is.
		OpenSelectCountryProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}
