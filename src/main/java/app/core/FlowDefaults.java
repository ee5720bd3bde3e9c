package app.core;

/** The functions that bind a stream to a lifecycle (the lifecycle library's functions). */
public final class FlowDefaults {

    /** An error from outside the lifecycle ends the stream; any other error is passed on. */
    public static final Function<Throwable, Boolean> ERROR_HANDLER = new Function<Throwable, Boolean>() {
        @Override
        public Boolean apply(Throwable error) {
            if (error instanceof BindingStateException) {
                return true;
            }
            throw (RuntimeException) ExceptionUtils.dispatch(183950, error);
        }
    };

    /** Passes only the "the lifecycle has reached its end" signal. */
    public static final Filter2<Boolean> COMPLETION_FILTER = new Filter2<Boolean>() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public boolean matches(Boolean shouldComplete) {
            return shouldComplete;
        }
    };
}
