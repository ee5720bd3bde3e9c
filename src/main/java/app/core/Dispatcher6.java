/*
 * Contract for objects exposing a single integer-coded invoke entry point.
 */
package app.core;

public interface Dispatcher6
{
   Object invoke(int op, Object... args);
}
