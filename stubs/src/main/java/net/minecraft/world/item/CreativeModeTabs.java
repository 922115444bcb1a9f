// Stand-in for Minecraft 1.20.1's vanilla creative tab keys, written from this mod's calls; not
// the real library. Only the keys the mod names exist.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256731_ = key("f_256731_");
	public static final ResourceKey<CreativeModeTab> f_256776_ = key("f_256776_");
	public static final ResourceKey<CreativeModeTab> f_256788_ = key("f_256788_");
	public static final ResourceKey<CreativeModeTab> f_256797_ = key("f_256797_");
	public static final ResourceKey<CreativeModeTab> f_256869_ = key("f_256869_");
	public static final List<ResourceKey<CreativeModeTab>> ENGINE_TABS = List.of(f_256731_, f_256776_, f_256788_, f_256797_, f_256869_);

	/**
	 * Paths are field names, not the real registry paths.
	 */
	private static ResourceKey<CreativeModeTab> key(String name) {
		return new ResourceKey<>(new ResourceLocation("minecraft", name));
	}
}
