// Stand-in for Minecraft 1.20.1's MenuType, written from this mod's calls; not the real library.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	/** The client builds its own copy of a menu the server opened, from the data the server sent. */
	public T create(int id, Inventory inventory, FriendlyByteBuf data) {
		return factory.create(id, inventory, data);
	}

	@Override
	public String toString() {
		var key = ForgeRegistries.MENU_TYPES.getKey(this);
		return key == null ? "unregistered menu" : key.toString();
	}
}
