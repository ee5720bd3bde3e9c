/*
 * Typed value consumer that also exposes an integer-coded invoke.
 */
package app.core;

public interface ValueConsumer<T>
{
   void accept(final T value);
   Object invoke(int op, Object... args);
}
