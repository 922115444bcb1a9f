package net.mcreator.newcraftlock.item;

import net.minecraft.world.item.Item;

/**
 * A coin the bank pays out for cash.
 */
public class BronzeCoinItem extends Item {
	/**
	 * Default properties only; no use handler overrides the base item.
	 */
	public BronzeCoinItem() {
		super(new Item.Properties());
	}
}
