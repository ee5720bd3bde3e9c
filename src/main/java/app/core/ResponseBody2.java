package app.core;

import java.io.Closeable;

/**
 * The body of a response of the copied HTTP client (OkHttp's ResponseBody): its media type (case 3),
 * length (case 2) and source (case 4), which subclasses give either by these dispatch cases or by
 * overriding the accessors under one of their two names; closing the body closes its source.
 */
public abstract class ResponseBody2 implements Closeable {

    public ByteSource2 contentType() {
        return getContentType();
    }

    public ByteSource2 getContentType() {
        return (ByteSource2) dispatch(3);
    }

    public long contentLength() {
        return getContentLength();
    }

    public long getContentLength() {
        return (Long) dispatch(2);
    }

    public ByteChannelReader source() {
        return getSource();
    }

    public ByteChannelReader getSource() {
        return (ByteChannelReader) dispatch(4);
    }

    @Override
    public void close() {
        dispatch(779);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public Object invoke(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 779) {
            try {
                source().close();
            } catch (Exception ignored) {
                // Closing quietly, as OkHttp's closeQuietly does.
            }
        }
        return null;
    }
}
