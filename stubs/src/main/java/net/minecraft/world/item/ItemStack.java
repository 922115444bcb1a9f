// Stand-in for Minecraft 1.20.1's ItemStack, written from this mod's calls; not the real library.
// With no language file, an item's name is its translation key. m_41611_ and getDisplayName, the
// one method under its two names, give that name in square brackets, as the game does.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		// Null when empty; the real getItem gives Items.AIR.
		return m_41619_() ? null : item;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		if (this != f_41583_)
			this.count = count;
	}

	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public int m_41741_() {
		return item == null ? 64 : item.m_41459_();
	}

	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	public Component m_41611_() {
		return Component.m_237113_("[" + Component.m_237115_(item == null ? "block.minecraft.air" : item.m_5524_()).getString() + "]");
	}

	public Component getDisplayName() {
		return m_41611_();
	}

	@Override
	public String toString() {
		return m_41619_() ? "nothing" : count + " " + item;
	}
}
