/*
 * Plain item with default properties that adds no use behaviour of its own.
 */
package net.mcreator.newcraftlock.item;

import net.minecraft.world.item.Item;

/**
 * A referee's card.
 */
public class RedCardItem extends Item {
	public RedCardItem() {
		super(new Item.Properties());
	}
}
