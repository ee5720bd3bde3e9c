/*
 * Collects errors into an AtomicReference<Throwable> that can be sealed with the TERMINATED
 * sentinel. Adding merges a new error with any stored one into a CompositeThrowable inside a retry
 * loop. Terminating swaps in the sentinel and hands back what was stored. A third case turns any
 * Throwable into something that can be thrown unchecked.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionUtils {
    /**
     * Sentinel compared by identity; once a reference holds it, no further error can be added.
     */
    public static final Throwable TERMINATED = new EmptyThrowable();

    public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
        return (Boolean) dispatch(161424, field, exception);
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> field) {
        return (Throwable) dispatch(108869, field);
    }

    @SuppressWarnings("unchecked")
    public static Object dispatch(int task, Object... args) {
        switch (task % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                AtomicReference<Throwable> field = (AtomicReference<Throwable>) args[0];
                Throwable exception = (Throwable) args[1];
                boolean done;
                // Retries until the error is stored or the reference is terminated.
                while (true) {
                    Throwable c = field.get();
                    Throwable terminated = TERMINATED;
                    done = false;
                    // A terminated reference refuses the error, and the method returns false
                    // without storing it.
                    if (c == terminated) {
                        break;
                    }
                    if (a.a(field, c, c == null ? exception : new CompositeThrowable(c, exception))) {
                        done = true;
                        break;
                    }
                }
                return done;
            }
            case 3: {
                AtomicReference<Throwable> field = (AtomicReference<Throwable>) args[0];
                Throwable current = field.get();
                Throwable terminated = TERMINATED;
                // The get before getAndSet keeps a second terminate from writing again; the caller
                // gets the error held before termination, or TERMINATED itself if the reference
                // was already terminated.
                if (current != terminated) {
                    current = field.getAndSet(terminated);
                }
                return current;
            }
            case 4: {
                Throwable error = (Throwable) args[0];
                if (error instanceof Error) {
                    throw (Error) error;
                }
                if (error instanceof RuntimeException) {
                    return (RuntimeException) error;
                }
                return new RuntimeException(error);
            }
            default:
                return null;
        }
    }
}
