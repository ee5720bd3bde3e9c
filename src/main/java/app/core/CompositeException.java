package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Carries several errors that occurred together, e.g. an error and the failure of its handler. */
public final class CompositeException extends RuntimeException {

    private final List<Throwable> exceptions;

    public CompositeException(Throwable... exceptions) {
        super(exceptions.length + " exceptions occurred", exceptions.length > 0 ? exceptions[0] : null);
        List<Throwable> list = new ArrayList<>();
        for (Throwable t : exceptions) {
            list.add(t != null ? t : new NullPointerException("Throwable was null!"));
        }
        this.exceptions = Collections.unmodifiableList(list);
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
