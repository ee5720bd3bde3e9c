/*
 * Interface pairing a generic coded dispatch with an isEnabled query.
 */
package app.core;

public interface BooleanProvider {
    Object dispatch(int code, Object... args);

    boolean isEnabled();
}
