package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.procedures.OpenSelectWeaponProcedure;
import net.mcreator.newcraftlock.procedures.WeaponTabletRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Weapon tablet: used in the air it opens the kick effect screen, whose choice uses it up; used on
 * a block it draws a new aura colour and is used up.
 */
public class WeaponTabletItem extends Item {
	public WeaponTabletItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Used in the air, the default result is returned untouched. The procedure gets only the
		// player and his position.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		OpenSelectWeaponProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base block-use result is dropped. SUCCESS is always returned, and the procedure
		// receives only the player taken from the context.
		super.m_6225_(context);
		WeaponTabletRightclickedOnBlockProcedure.execute(context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
