// Stand-in for Forge's NonNullConsumer, written from this mod's calls; not the real library.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T value);
}
