/*
 * Supplies ServiceCache instances, each built from a Context and a ComponentFactory2 taken from
 * separate providers. The static create path constructs the factory itself. Both get and
 * dispatchCallback route into the instance dispatch, which either builds a new cache from fresh
 * provider values or loops back through dispatchCallback with another code.
 */
package app.core;

import android.content.Context;

public final class ContextFactory2 implements TypedCallback {
    public final Provider2<Context> contextProvider;
    public final Provider2<ComponentFactory2> dataProvider;

    public ContextFactory2(Provider2<Context> contextProvider, Provider2<ComponentFactory2> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    public static ContextFactory2 create(Provider2<Context> contextProvider, Provider2<ComponentFactory2> dataProvider) {
        return (ContextFactory2) dispatchStatic(3, contextProvider, dataProvider);
    }

    public static Object dispatchStatic(int caseValue, Object... args) {
        Object result;
        // The code is reduced modulo 0xcf39c92e XOR ConfigFlags.getIntKey(), so the remainder and
        // not the raw code picks the case; remainders without a case yield null.
        int n2 = caseValue % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (n2) {
            case 3: {
                Provider2 provider2 = (Provider2) args[0];
                Provider2 provider22 = (Provider2) args[1];
                result = new ContextFactory2(provider2, provider22);
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                Object factory = args[1];
                result = new ServiceCache(context, (ComponentFactory2) factory);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int caseValue, Object... args) {
        ServiceCache serviceCache;
        int key = caseValue % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (key) {
            case 1:
                // Both providers are queried on every call, so nothing is cached in this object.
                serviceCache = (ServiceCache) dispatchStatic(138902, (Context) this.contextProvider.get(), this.dataProvider.get());
                break;
            case 1086:
                // Re-enters dispatch through dispatchCallback with a different code.
                serviceCache = (ServiceCache) this.dispatchCallback(191455);
                break;
            default:
                return null;
        }
        return serviceCache;
    }

    @Override
    public Object dispatchCallback(int caseValue, Object... object) {
        return this.dispatch(caseValue, object);
    }

    @Override
    public Object get() {
        return dispatch(34872);
    }
}
