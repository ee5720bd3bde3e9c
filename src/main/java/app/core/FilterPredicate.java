/*
 * Filter2 subtype that only redeclares dispatch and matches.
 */
package app.core;

public interface FilterPredicate<T> extends Filter2<T> {
    @Override
    Object dispatch(int i, Object... varArgs);

    @Override
    boolean matches(T t);
}
