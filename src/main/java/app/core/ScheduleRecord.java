/*
 * A response body that returns a stored ByteSource2 as its content type and a stored long as its
 * content length through dispatch74. Codes that match no local case are forwarded, already
 * reduced, to the superclass's invoke. One case throws IllegalStateException with a decoded
 * message. What getSource returns depends on which case its code reaches.
 */
package app.core;

public final class ScheduleRecord extends ResponseBody2 {
    public final ByteSource2 source;
    public final long timestamp;

    public ScheduleRecord(ByteSource2 source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public ByteChannelReader getSource() {
        return (ByteChannelReader) dispatch74(364142);
    }

    @Override
    public long getContentLength() {
        // Unboxes the result; a null from the superclass path would throw NullPointerException
        // here.
        return ((Long) dispatch74(161424)).longValue();
    }

    @Override
    public ByteSource2 getContentType() {
        return (ByteSource2) dispatch74(330355);
    }

    private Object dispatch74(int code, Object... args) {
        int reduced = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 2:
                // The long is boxed to Long so it can be returned as an Object.
                return this.timestamp;
            case 3:
                return this.source;
            case 4:
                throw new IllegalStateException(HashUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8aff), (short) (MersenneRandom.nextInt() ^ 0xffff9517)));
            default:
                // Passes the reduced value, not the original code, to super.invoke.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch74(code, args);
    }
}
