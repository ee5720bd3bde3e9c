/*
 * Contract for routing numbered calls and toggling named boolean flags.
 */
package app.core;

public interface Dispatcher {

    Object dispatch(int method, Object... args);

    void setFlag(String flagName, boolean enabled);
}
