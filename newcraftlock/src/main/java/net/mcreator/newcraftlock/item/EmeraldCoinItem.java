package net.mcreator.newcraftlock.item;

import net.minecraft.world.item.Item;

/**
 * A coin the bank pays out for cash.
 */
public class EmeraldCoinItem extends Item {
	/**
	 * Default properties only; no use handler overrides the base item.
	 */
	public EmeraldCoinItem() {
		super(new Item.Properties());
	}
}
