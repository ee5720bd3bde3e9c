/*
 * Declares an empty generic class over type D, with no members.
 */
package app.core;

public class TypedHolder<D> {
}
