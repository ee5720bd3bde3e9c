/*
 * Empty generic interface with no members; implementing it only attaches a type parameter to the
 * implementer.
 */
package app.core;

public interface TypedMarker<T> {}
