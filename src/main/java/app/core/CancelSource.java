package app.core;

/**
 * Retrofit's CompletableFuture call adapter, the outer object that its future ({@link CancellableFuture2})
 * and its response callback ({@link CallbackForwarder}) hold: {@link BuiltInCallAdapterFactory}'s adapter.
 */
public interface CancelSource {
}
