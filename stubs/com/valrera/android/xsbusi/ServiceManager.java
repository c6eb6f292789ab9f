package com.valrera.android.xsbusi;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the business SDK's service registry: one instance for each service class.
 */
public class ServiceManager {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T getService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            try {
                service = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(cls.getName(), e);
            }
            services.put(cls, service);
        }
        return cls.cast(service);
    }
}
