/*
 * Factory that assembles an EventUploader from nine providers. To build one, it reads every
 * provider and passes the nine values, in constructor order, to a static case that constructs the
 * uploader. The static createInstance has two roles, chosen by the selector's remainder: building
 * the factory from providers, or building the uploader from resolved values. No uploader is kept
 * in a field, so each build uses whatever the providers return at that moment.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DependencyFactory implements TypedCallback {
    /**
     * The provider is held rather than its value, and it is read only when an uploader is built.
     */
    public final ValueProvider3<Context> contextProvider;

    public final ValueProvider3<Dispatcher6> configProvider;

    public final ValueProvider3<TransitionStore> loggerProvider;

    public final ValueProvider3<Dispatcher8> dispatcherProvider;

    public final ValueProvider3<Executor> executorProvider;

    public final ValueProvider3<Dispatchable2> dispatchableProvider;

    public final ValueProvider3<Dispatchable> firstHandlerProvider;

    public final ValueProvider3<Dispatchable> secondHandlerProvider;

    public final ValueProvider3<Dispatcher18> eventDispatcherProvider;

    /**
     * Arguments are stored by position. h7 and h8 share a type, so swapping them still compiles
     * but changes which handler the uploader receives.
     */
    public DependencyFactory(ValueProvider3<Context> h, ValueProvider3<Dispatcher6> h2, ValueProvider3<TransitionStore> h3, ValueProvider3<Dispatcher8> h4, ValueProvider3<Executor> h5, ValueProvider3<Dispatchable2> h6, ValueProvider3<Dispatchable> h7, ValueProvider3<Dispatchable> h8, ValueProvider3<Dispatcher18> h9) {
        this.contextProvider = h;
        this.configProvider = h2;
        this.loggerProvider = h3;
        this.dispatcherProvider = h4;
        this.executorProvider = h5;
        this.dispatchableProvider = h6;
        this.firstHandlerProvider = h7;
        this.secondHandlerProvider = h8;
        this.eventDispatcherProvider = h9;
    }

    /**
     * Hands the nine providers to createInstance in the same order the constructor takes them, and
     * casts the result.
     */
    public static DependencyFactory create(ValueProvider3<Context> h, ValueProvider3<Dispatcher6> h2, ValueProvider3<TransitionStore> h3, ValueProvider3<Dispatcher8> h4, ValueProvider3<Executor> h5, ValueProvider3<Dispatchable2> h6, ValueProvider3<Dispatchable> h7, ValueProvider3<Dispatchable> h8, ValueProvider3<Dispatcher18> h9) {
        return (DependencyFactory) createInstance(285307, h, h2, h3, h4, h5, h6, h7, h8, h9);
    }

    public static Object createInstance(int i, Object... objArr) {
        // Callers pass a positional Object array and each case casts by index. A wrong order
        // throws ClassCastException, and too few entries throw ArrayIndexOutOfBoundsException.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                ValueProvider3 h = (ValueProvider3) objArr[0];
                ValueProvider3 h2 = (ValueProvider3) objArr[1];
                ValueProvider3 h3 = (ValueProvider3) objArr[2];
                ValueProvider3 h4 = (ValueProvider3) objArr[3];
                ValueProvider3 h5 = (ValueProvider3) objArr[4];
                ValueProvider3 h6 = (ValueProvider3) objArr[5];
                ValueProvider3 h7 = (ValueProvider3) objArr[6];
                ValueProvider3 h8 = (ValueProvider3) objArr[7];
                ValueProvider3 h9 = (ValueProvider3) objArr[8];
                return new DependencyFactory(h, h2, h3, h4, h5, h6, h7, h8, h9);
            case 4:
                Context context = (Context) objArr[0];
                Dispatcher6 config = (Dispatcher6) objArr[1];
                TransitionStore transitionStore = (TransitionStore) objArr[2];
                Dispatcher8 dispatcher = (Dispatcher8) objArr[3];
                Executor executor = (Executor) objArr[4];
                Dispatchable2 dispatchable = (Dispatchable2) objArr[5];
                Dispatchable firstHandler = (Dispatchable) objArr[6];
                Dispatchable secondHandler = (Dispatchable) objArr[7];
                Dispatcher18 eventDispatcher = (Dispatcher18) objArr[8];
                // Slots map straight onto EventUploader's parameters; for example, objArr[6]
                // becomes the first handler and objArr[7] the second.
                return new EventUploader(context, config, transitionStore, dispatcher, executor, dispatchable, firstHandler, secondHandler, eventDispatcher);
            default:
                return null;
        }
    }

    private Object buildInstance(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // Each provider's get is called once per build, in field order. A provider that
                // throws aborts the build before any uploader is constructed.
                return (EventUploader) createInstance(198966, (Context) this.contextProvider.get(), (Dispatcher6) this.configProvider.get(), (TransitionStore) this.loggerProvider.get(), (Dispatcher8) this.dispatcherProvider.get(), (Executor) this.executorProvider.get(), (Dispatchable2) this.dispatchableProvider.get(), (Dispatchable) this.firstHandlerProvider.get(), (Dispatchable) this.secondHandlerProvider.get(), (Dispatcher18) this.eventDispatcherProvider.get());
            case 1086:
                // Re-enters the case table through dispatch with another selector and returns
                // whatever that case builds.
                return (EventUploader) dispatch(153915);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return buildInstance(i, objArr);
    }

    @Override
    public Object get() {
        // Provider entry point. It returns whatever buildInstance yields for this fixed selector.
        return buildInstance(102444);
    }
}
