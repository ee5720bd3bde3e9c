/*
 * Creates and memoizes one BackendTransport per name. A lookup asks the registry for a ViewFactory
 * for that name and builds the transport from what the component factory's dispatch returns for
 * the same name. The result is stored, so later lookups return that same instance. Names with no
 * ViewFactory return null and are not stored, so they are looked up again on every call.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ServiceCache implements Dispatcher6{
    public final Map<String, BackendTransport> cache = new HashMap<>();
    public final ContextRegistry registry;
    public final ComponentFactory2 factory;

    public ServiceCache(Context context, ComponentFactory2 componentFactory2) {
        this(new ContextRegistry(context), componentFactory2);
    }

    public ServiceCache(ContextRegistry contextRegistry, ComponentFactory2 componentFactory2) {
        this.registry = contextRegistry;
        this.factory = componentFactory2;
    }

    private Object resolveCached(int opCode, Object... args) {
        switch (opCode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 395: {
                String string = (String) args[0];
                // Locking on this makes the check, create and put one step, so two threads asking
                // for the same name share one transport.
                synchronized (this) {
                    if (!cache.containsKey(string)) {
                        ViewFactory factory = (ViewFactory) this.registry.dispatch(142653, string);
                        if (factory == null) {
                            return null;
                        }
                        BackendTransport service = factory.create((ResultValue) this.factory.dispatch(45049, string));
                        this.cache.put(string, service);
                    }
                    return cache.get(string);
                }
            }
            default:
                // Any other remainder of the reduced opCode returns null without touching the
                // cache.
                return null;
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return resolveCached(opCode, args);
    }
}
