/*
 * Contract for objects that accept an integer op code with variadic arguments.
 */
package app.core;

public interface Invocable
{
   Object invoke(int op, Object... args);
}
