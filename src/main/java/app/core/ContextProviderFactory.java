/*
 * Provider whose get builds an object from a wrapped context provider, with the kind field
 * choosing among four constructions. Instances come from the static of/create path, which passes
 * the provider through and leaves the marker argument null.
 */
package app.core;

import android.content.Context;

public final class ContextProviderFactory implements ValueProvider3<Object> {
    public final ValueProvider3 contextProvider;
    public final int kind;

    public ContextProviderFactory(ValueProvider3<Context> provider, short[] marker) {
        // The only constructor fixes kind at 3. get therefore always takes the default branch and
        // wraps the provided Context in a ContextResource.
        this.kind = 3;
        this.contextProvider = provider;
    }


    public static ContextProviderFactory of(ValueProvider3<Context> provider) {
        return (ContextProviderFactory) create(307830, provider);
    }

    public static Object create(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                ValueProvider3 provider = (ValueProvider3) args[0];
                // Codes that match no case return null, so of returns null in that event.
                return new ContextProviderFactory(provider, null);
            default:
                return null;
        }
    }

    private Object createInstance(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 467:
                switch (this.kind) {
                    case 1:
                        // Branches 1 and 2 require the wrapped provider to also be a
                        // ContextSource.
                        Context context = (Context) ((ContextSource) this.contextProvider).dispatch(217733);
                        return new InstallStateReceiver(context);
                    case 2:
                        Context context2 = (Context) ((ContextSource) this.contextProvider).dispatch(60065);
                        return new ContextHolder(context2);
                    case 0:
                        EmptyHolder16 holder = (EmptyHolder16) this.contextProvider.get();
                        // checkNotNull is applied to the holder before it is returned.
                        ComponentToggler2.checkNotNull(holder);
                        return holder;
                    default:
                        return new ContextResource((Context) this.contextProvider.get());
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return createInstance(i, objArr);
    }

    @Override
    public final Object get() {
        return createInstance(327065);
    }
}
