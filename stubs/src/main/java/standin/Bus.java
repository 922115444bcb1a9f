// Part of the stand-in host: the event bus behind Forge's IEventBus. Handlers are the
// @SubscribeEvent methods of a registered class (static) or object (instance), and each gets the
// events of its parameter's type and subtypes, in the order they were registered.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Bus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public Bus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			// Registering the same target twice adds its handlers twice, where Forge's bus ignores
			// the second registration.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			method.setAccessible(true);
			Object receiver = isClass ? null : target;
			listeners.add(new Listener(target, method.getParameterTypes()[0], event -> {
				try {
					method.invoke(receiver, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(listener, type, event -> listener.accept((T) event)));
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.owner == target);
	}

	@Override
	public void post(Event event) {
		// Matching listeners get every event in the order they were added; Forge's bus also sorts
		// by priority and stops canceled events.
		for (Listener listener : listeners)
			if (listener.type.isInstance(event))
				listener.handler.accept(event);
	}

	public int size() {
		return listeners.size();
	}

	@Override
	public String toString() {
		return name + " bus";
	}

	private record Listener(Object owner, Class<?> type, Consumer<Event> handler) {
	}
}
