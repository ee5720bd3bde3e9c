/*
 * Consumer of values of type T with a generic code-based dispatch entry point.
 */
package app.core;

public interface ValueConsumer2<T> {
   Object dispatch(int code, Object... args);

   void onNext(T value);
}
