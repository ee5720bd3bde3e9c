/*
 * Exposes three static final function and filter instances, created once at class load and shared
 * by all callers.
 */
package app.core;

public final class Functions2 {

    public static final Function<Throwable, Boolean> errorPredicate = new ErrorFilter();

    public static final Filter2<Boolean> trueSupplier = new TrueFilter();

    public static final Function<Object, FailureFactory> mapper = new CancellationMapper();
}
