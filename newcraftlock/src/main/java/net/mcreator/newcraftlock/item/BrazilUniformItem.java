package net.mcreator.newcraftlock.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * A team's kit: each piece is worn in its own slot, and the procedures tell teams apart by the
 * chest piece.
 */
public abstract class BrazilUniformItem extends ArmorItem {
	/**
	 * All pieces share material f_40453_; only the armor type each nested class passes differs.
	 */
	public BrazilUniformItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.f_40453_, type, properties);
	}

	public static class Chestplate extends BrazilUniformItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends BrazilUniformItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	/**
	 * This kit adds boots, worn in the feet slot, alongside chest and leggings.
	 */
	public static class Boots extends BrazilUniformItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
