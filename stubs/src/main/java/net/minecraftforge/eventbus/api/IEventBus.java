// Stand-in for Forge's IEventBus, written from this mod's calls; not the real library.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Registers the @SubscribeEvent methods: the static ones of a class, or those of an object. */
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	/** Removes the handlers registered for the class or object, or the listener added. */
	void unregister(Object target);

	void post(Event event);
}
