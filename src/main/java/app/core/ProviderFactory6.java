/*
 * Provider-style factory that keeps four ValueProvider3 sources. On get, it pulls one value from
 * each and passes them to create to obtain an Initializer. The static create switch either builds
 * an Initializer from four concrete values or wraps four providers in a new ProviderFactory6; of
 * calls create with the providers, and get goes through provideInstance.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ProviderFactory6 implements TypedCallback {
    public final ValueProvider3<Executor> executorProvider;
    public final ValueProvider3<TransitionStore> serviceProvider;
    public final ValueProvider3<Dispatcher8> clientProvider;
    public final ValueProvider3<Dispatchable2> handlerProvider;

    public ProviderFactory6(ValueProvider3<Executor> executorProvider, ValueProvider3<TransitionStore> serviceProvider, ValueProvider3<Dispatcher8> clientProvider, ValueProvider3<Dispatchable2> handlerProvider) {
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.clientProvider = clientProvider;
        this.handlerProvider = handlerProvider;
    }

    // Builds either a factory or an Initializer depending on the call code.
    public static Object create(int code, Object... args) {
        // Both construction paths read args[0] through args[3], so fewer than four arguments
        // throws ArrayIndexOutOfBoundsException.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            default: {
                return null;
            }
            case 4: {
                Executor executor = (Executor) args[0];
                TransitionStore transitionStore = (TransitionStore) args[1];
                Dispatcher8 dispatcher = (Dispatcher8) args[2];
                Dispatchable2 dispatchable2 = (Dispatchable2) args[3];
                return new Initializer(executor, transitionStore, dispatcher, dispatchable2);
            }
            // Case 3 falls through to the provider-wrapping construction below.
            case 3: 
        }
        // These generic casts are unchecked, so a provider of the wrong element type only fails
        // later, when the cast on its get result runs in provideInstance.
        ValueProvider3<Executor> executorProvider = (ValueProvider3<Executor>) args[0];
        ValueProvider3<TransitionStore> serviceProvider = (ValueProvider3<TransitionStore>) args[1];
        ValueProvider3<Dispatcher8> clientProvider = (ValueProvider3<Dispatcher8>) args[2];
        ValueProvider3<Dispatchable2> handlerProvider = (ValueProvider3<Dispatchable2>) args[3];
        return new ProviderFactory6(executorProvider, serviceProvider, clientProvider, handlerProvider);
    }

    private Object provideInstance(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            default: {
                return null;
            }
            case 1086: {
                // Re-enters provideInstance through dispatch with another fixed code.
                return (Initializer) this.dispatch(56311, new Object[0]);
            }
            case 1: 
        }
        // The four providers are queried in field order on every call, and their results are
        // passed on at once, with no caching in this class.
        return (Initializer)ProviderFactory6.create(270292, (Executor)this.executorProvider.get(), (TransitionStore)this.serviceProvider.get(), (Dispatcher8)this.clientProvider.get(), (Dispatchable2)this.handlerProvider.get());
    }

    public static ProviderFactory6 of(ValueProvider3<Executor> executorProvider, ValueProvider3<TransitionStore> serviceProvider, ValueProvider3<Dispatcher8> clientProvider, ValueProvider3<Dispatchable2> handlerProvider) {
        return (ProviderFactory6)ProviderFactory6.create(71329, executorProvider, serviceProvider, clientProvider, handlerProvider);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.provideInstance(code, args);
    }

    @Override
    public Object get() {
        return (Object) this.provideInstance(143738, new Object[0]);
    }
}
