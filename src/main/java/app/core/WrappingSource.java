/*
 * Wraps a ResponseBody2 so that content type, length and close go straight to the delegate, while
 * reads go through a ByteChannelReader built over a StreamWrapper of the delegate's source. The
 * public overrides all route into one keyed switch. Remainder 5 rethrows any exception stored in
 * pendingException. Any Throwable raised inside the switch, checked or not, leaves through
 * sneakyThrow unchanged.
 */
package app.core;

import java.io.IOException;

public final class WrappingSource extends ResponseBody2 {
    /**
     * Nothing in this class assigns this field, so it stays null unless other code sets it.
     */
    public IOException pendingException;
    public final ResponseBody2 delegate;
    public final ByteChannelReader stream;

    public WrappingSource(ResponseBody2 responseBody2) {
        this.delegate = responseBody2;
        // The reader is built once here, and case 4 returns that same object on each call.
        this.stream = (ByteChannelReader) SocketStreams.create(213980, new StreamWrapper(this, responseBody2.getSource()));
    }

    @Override // app.core.ResponseBody2
    public ByteSource2 getContentType() {
        return (ByteSource2) dispatchInternal(270291);
    }

    @Override // app.core.ResponseBody2
    public long getContentLength() {
        return ((Long) dispatchInternal(45050)).longValue();
    }

    @Override // app.core.ResponseBody2
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override // app.core.ResponseBody2
    public ByteChannelReader getSource() {
        return (ByteChannelReader) dispatchInternal(52560);
    }

    @Override // app.core.ResponseBody2
    public void close() {
        dispatchInternal(15795);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        try {
            int key = i % (0xcf39c92e ^ DispatchKey.seed());
            switch (key) {
                case 2:
                    return Long.valueOf(this.delegate.getContentLength());
                case 3:
                    return this.delegate.getContentType();
                case 4:
                    return this.stream;
                case 5:
                    IOException iOException = this.pendingException;
                    if (iOException != null) {
                        throw iOException;
                    }
                    return null;
                case 779:
                    this.delegate.close();
                    return null;
                default:
                    return super.dispatch(key, objArr);
            }
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw statement is never reached; it only lets
            // the catch block end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
