// Stand-in for Minecraft 1.20.1's NonNullList, written from this mod's calls; not the real library.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	private NonNullList(int size, E fill) {
		this.list = new ArrayList<>(Collections.nCopies(size, fill));
	}

	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		return new NonNullList<>(size, fill);
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public E set(int index, E element) {
		// Accepts null here; the game's list throws on it.
		return list.set(index, element);
	}

	@Override
	public int size() {
		return list.size();
	}
}
