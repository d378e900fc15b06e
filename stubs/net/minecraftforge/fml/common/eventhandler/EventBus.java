// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /** A class subscribes its static handlers, an object its instance handlers. */
    public void register(Object target) {
        boolean isStatic = target instanceof Class;
        for (Method method : (isStatic ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isStatic) {
                listeners.add(event -> {
                    if (accepts(method, event)) {
                        try {
                            method.invoke(isStatic ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e.getCause());
                        }
                    }
                });
            }
        }
    }

    private static boolean accepts(Method method, Object event) {
        Type type = method.getGenericParameterTypes()[0];
        return method.getParameterTypes()[0].isInstance(event) && (!(type instanceof ParameterizedType)
                || ((ParameterizedType) type).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType());
    }

    public void post(Object event) {
        // Listeners run in registration order with no priorities or cancellation, unlike Forge's
        // bus.
        for (Consumer<Object> listener : new ArrayList<>(listeners)) listener.accept(event);
    }
}
