// Stand-in for Forge's event bus: calls the @SubscribeEvent methods that take a posted event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {

    private record Listener(Object target, Method method) {}

    private final List<Listener> listeners = new ArrayList<>();

    /** A class registers its static listeners, an object its instance listeners. */
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                listeners.add(new Listener(isClass ? null : target, method));
    }

    public void post(Event event) {
        // Calls listeners in registration order, where Forge's bus orders them by priority.
        for (Listener listener : listeners) {
            if (!listener.method().getParameterTypes()[0].isInstance(event)) continue;
            if (event instanceof GenericEvent<?> generic && listener.method().getGenericParameterTypes()[0] instanceof ParameterizedType type
                    && type.getActualTypeArguments()[0] != generic.getGenericType()) continue;
            try {
                listener.method().invoke(listener.target(), event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
