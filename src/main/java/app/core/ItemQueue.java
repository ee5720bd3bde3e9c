/*
 * Declares a generic queue contract with poll and offer, next to an integer-keyed dispatch.
 */
package app.core;

public interface ItemQueue<T> {

    Object dispatch(int method, Object... args);

    T poll();
    boolean offer(T item);

}
