/*
 * IOException subtype that carries only a message, so read failures can be caught apart from other
 * I/O errors.
 */
package app.core;

import java.io.IOException;

public final class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
