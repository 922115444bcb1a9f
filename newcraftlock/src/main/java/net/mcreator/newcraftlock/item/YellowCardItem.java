/*
 * Plain item with default properties and no use behaviour of its own.
 */
package net.mcreator.newcraftlock.item;

import net.minecraft.world.item.Item;

/**
 * A referee's card.
 */
public class YellowCardItem extends Item {
	public YellowCardItem() {
		super(new Item.Properties());
	}
}
