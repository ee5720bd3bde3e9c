package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Collects the errors of an operator (the reactive library's atomic throwable): code 1 adds one, code 2 terminates and returns what was collected. */
public final class Source extends AtomicReference<Throwable> {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return ExceptionUtils.addThrowable(this, (Throwable) args[0]);
            case 2:
                return ExceptionUtils.terminate(this);
            default:
                return null;
        }
    }
}
