// Stand-in for Minecraft 1.20.1's player Inventory, written from this mod's calls; not the real library.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Puts the stack on stacks of the same item first, then in the first empty slots. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	/**
	 * Counts the matching items and takes away up to max of them (all of them when max is below
	 * zero, none when it is zero); returns how many were counted or taken.
	 */
	public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
		// Ignores craftSlots and the item carried on the cursor, which the real Inventory also
		// counts.
		int done = 0;
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_)) {
			for (ItemStack stack : list) {
				if (stack.m_41619_() || !matches.test(stack))
					continue;
				int take = max < 0 ? stack.m_41613_() : max == 0 ? 0 : Math.min(stack.m_41613_(), max - done);
				done += max == 0 ? stack.m_41613_() : take;
				stack.m_41774_(take);
				if (max > 0 && done >= max)
					return done;
			}
		}
		return done;
	}

	/**
	 * Empty; the real one bumps a change counter.
	 */
	@Override
	public void m_6596_() {
	}

	/** The client's copy takes the server's slots as they are. */
	public void copyFrom(Inventory other) {
		for (int i = 0; i < f_35974_.size(); i++)
			f_35974_.set(i, other.f_35974_.get(i).m_41777_());
		for (int i = 0; i < f_35975_.size(); i++)
			f_35975_.set(i, other.f_35975_.get(i).m_41777_());
		f_35976_.set(0, other.f_35976_.get(0).m_41777_());
		f_35977_ = other.f_35977_;
	}
}
