/*
 * An IllegalStateException that carries only a message.
 */
package app.core;

public final class InvalidStateError extends IllegalStateException {
    public InvalidStateError(String str) {
        super(str);
    }
}
