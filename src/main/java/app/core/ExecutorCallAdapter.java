/*
 * Adapts a Subscription2 call so its callbacks run on a stored Executor, and keeps the response
 * Type and factory given at construction. transform and adaptCall both pass the call to dispatch.
 * The wrapping case returns the call unchanged when no executor was supplied, and otherwise
 * returns an ExecutorCall2 around it.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class ExecutorCallAdapter implements QueryFunction {
    public final ExecutorCallAdapterFactory delegate;
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(ExecutorCallAdapterFactory executorCallAdapterFactory, Type type, Executor executor) {
        this.delegate = executorCallAdapterFactory;
        this.responseType = type;
        this.callbackExecutor = executor;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Subscription2 call = (Subscription2) args[0];
                Object result = call;
                Executor executor = callbackExecutor;
                // Without a callback executor the call is used unwrapped
                if (executor == null) {
                    return result;
                }
                return new ExecutorCall2<>(executor, call);
            }
            // Hands the call to adaptCall, which sends it back into dispatch with its own code.
            case 653:
                return adaptCall((Subscription2) args[0]);
            // Returns the response type stored by the constructor.
            case 2053:
                return responseType;
            default:
                return null;
        }
    }

    @Override
    public Object transform(Subscription2 call) {
        return dispatch(263433, new Object[]{call});
    }

    public Subscription2<Object> adaptCall(Subscription2<Object> call) {
        return (Subscription2) dispatch(266535, new Object[]{call});
    }

}
