package net.mcreator.newcraftlock.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * A team's kit: each piece is worn in its own slot, and the procedures tell teams apart by the
 * chest piece.
 */
public abstract class PtUniformItem extends ArmorItem {
	/**
	 * Every kit here passes this same material, so kits differ by item, not by protection.
	 */
	public PtUniformItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.f_40453_, type, properties);
	}

	/**
	 * This kit has only chest and leg pieces.
	 */
	public static class Chestplate extends PtUniformItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends PtUniformItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}
}
