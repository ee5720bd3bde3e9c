/*
 * Extends ValueConsumer2 with a disposal check and redeclares its integer-coded invoke.
 */
package app.core;

public interface ResultListener2<T> extends ValueConsumer2<T> {
    @Override
    Object invoke(int code, Object... args);

    boolean isDisposed();
}
