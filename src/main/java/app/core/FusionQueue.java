/*
 * Extends BaseQueue with a requestFusion call that takes and returns an int.
 */
package app.core;

public interface FusionQueue<T> extends BaseQueue<T> {
    @Override
    Object dispatch(int i, Object... args);

    int requestFusion(int i);
}
