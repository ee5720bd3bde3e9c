/*
 * Immutable pair of long offsets, start and end, whose getters carry Protobuf tags 1 and 2 and
 * read the fields through the id-keyed field dispatcher. EMPTY comes from a LongPair factory call
 * whose result is cast to CursorResult.
 */
package app.core;

import com.google.firebase.encoders.proto.Protobuf;

public final class CursorResult {
    public final long start;
    public final long end;

    public CursorResult(long start, long end) {
        this.start = start;
        this.end = end;
    }

    private Object field(int id, Object... args) {
        Long value = null;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: // end
                value = this.end;
                break;
            case 2: // start
                value = this.start;
                break;
            default:
                return null;
        }
        return value;
    }

    public Object invoke(int id, Object... args) {
        return field(id, args);
    }

    @Protobuf(tag = 2)
    public long getEnd() {
        // Unmatched ids make the dispatcher return null, and unboxing that null for the long
        // return type throws NullPointerException.
        Object result = field(41295);
        return (Long) result;
    }

    @Protobuf(tag = 1)
    public long getStart() {
        Object result = field(101360);
        return (Long) result;
    }

    public static final CursorResult EMPTY = (CursorResult) new LongPair().invoke(26279);

    /**
     * Returns a new LongPair when the id's remainder matches and null for every other id.
     */
    public static Object createFactory(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                return new LongPair();
            default:
                return null;
        }
    }
}
