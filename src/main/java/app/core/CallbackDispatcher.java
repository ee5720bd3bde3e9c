/*
 * Contract for objects that take a MapEntry callback and answer coded dispatch calls.
 */
package app.core;

public interface CallbackDispatcher<K, V> {
    void setCallback(MapEntry<K, V> mapEntry);

    Object dispatch(int index, Object... params);
}
