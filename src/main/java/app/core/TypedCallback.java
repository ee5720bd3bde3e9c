/*
 * Adds no members of its own and exposes ValueProvider3 of T under another type.
 */
package app.core;

public interface TypedCallback<T> extends ValueProvider3<T> {}
