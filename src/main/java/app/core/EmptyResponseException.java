package app.core;

import java.io.IOException;

/** A disk-cached answer with no length: the load is tried again. */
public class EmptyResponseException extends IOException {
    public EmptyResponseException(String message) {
        super(message);
    }
}
