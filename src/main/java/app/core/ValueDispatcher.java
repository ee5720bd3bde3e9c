/*
 * Contract for objects that accept id-based calls and float value updates for an int target.
 */
package app.core;

public interface ValueDispatcher {
    Object invoke(int methodId, Object... args);
    void update(float value, int target);
}
