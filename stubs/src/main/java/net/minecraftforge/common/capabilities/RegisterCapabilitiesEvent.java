// Stand-in for Forge's RegisterCapabilitiesEvent, written from this mod's calls; not the real library.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/**
	 * Empty body: Forge records the type as a capability; this stub keeps nothing.
	 */
	public <T> void register(Class<T> type) {
	}
}
