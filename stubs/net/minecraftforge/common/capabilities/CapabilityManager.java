// Stand-in for Forge 1.12.2, not Forge. The launcher lists the @CapabilityInject fields; the factory is not needed here.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    public final List<Field> injects = new ArrayList<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage);
        try {
            for (Field field : injects) {
                if (field.getAnnotation(CapabilityInject.class).value() == type) field.set(null, capability);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
