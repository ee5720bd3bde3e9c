/*
 * Declares numbered dispatch with untyped arguments, plus prepare and release hooks.
 */
package app.core;

public interface ActionHandler {

    Object dispatch(int dispatchId, Object... params);

    void prepare();

    void release();
}
