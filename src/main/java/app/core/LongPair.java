package app.core;

/**
 * Collects a start and an end value and builds a {@link CursorResult} from them.
 */
public final class LongPair {
    public long start = 0L;

    public long end = 0L;

    private Object dispatch2(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return new CursorResult(start, end);
            case 2:
                this.end = (long)args[0];
                return this;
            case 3:
                this.start = (long)args[0];
                return this;
            default:
                return null;
        }
    }

public Object dispatch(int op, Object... args) { return dispatch2(op, args); }
}
