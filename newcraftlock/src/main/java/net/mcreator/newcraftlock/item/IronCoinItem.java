package net.mcreator.newcraftlock.item;

import net.minecraft.world.item.Item;

/**
 * A coin the bank pays out for cash.
 */
public class IronCoinItem extends Item {
	/**
	 * There is no override, so using it gives only the default Item behaviour.
	 */
	public IronCoinItem() {
		super(new Item.Properties());
	}
}
