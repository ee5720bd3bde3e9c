package app.core;

/**
 * Narrows Filter2 by redeclaring its dispatch and its typed matches method, without adding any
 * members.
 */
public interface TypedDispatcher<T> extends Filter2<T> {

    @Override
    Object dispatch(int method, Object... args);

    @Override
    boolean matches(T value);

}
