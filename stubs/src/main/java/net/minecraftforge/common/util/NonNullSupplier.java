// Stand-in for Forge's NonNullSupplier, written from this mod's calls; not the real library.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
