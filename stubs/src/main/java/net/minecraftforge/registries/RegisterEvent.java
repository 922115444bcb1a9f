// Stand-in for Forge's RegisterEvent, written from this mod's calls; not the real library.
// Posted on the mod bus once for each registry, while that registry takes entries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final ForgeRegistry<?> registry;

	public RegisterEvent(ForgeRegistry<?> registry) {
		this.registry = registry;
	}

	public ForgeRegistry<?> registry() {
		return registry;
	}
}
