/*
 * Declares a class with no fields, methods or explicit constructor.
 */
package app.core;

public class EmptyPlaceholder {
}
