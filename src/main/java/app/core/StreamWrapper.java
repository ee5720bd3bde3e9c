package app.core;

import java.io.IOException;

/**
 * Wraps a delegate so that an IOException from one forwarded operation is recorded on a
 * WrappingSource before it is rethrown. dispatchStream handles that single code and passes every
 * other code to the parent with the reduced value. Any throwable that escapes is rethrown
 * unchanged through sneakyThrow.
 */
public class StreamWrapper extends ForwardingSink3 {
    public final WrappingSource errorHolder;

    public StreamWrapper(WrappingSource wrapper, TimedCloseable delegate) {
        super(delegate);
        this.errorHolder = wrapper;
    }

    private Object dispatchStream(int d, Object... a) {
        try {
            int key = d % (0xCF39C92E ^ SeedProvider.getIntKey());
            switch (key) {
                case 3209:
                    {
                        Buffer2 source = (Buffer2) a[0];
                        long count = (Long) a[1];
                        long read;
                        try {
                            // Lets the IOException catch below compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            read = (Long) super.dispatch(157123, source, count);
                        } catch (IOException e) {
                            // Records the failure on the holder; the same exception is then
                            // rethrown to the caller.
                            errorHolder.pendingException = e;
                            throw e;
                        }
                        return read;
                    }
                default:
                    return super.dispatch(key, a);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int d, Object... a) {
        return dispatchStream(d, a);
    }

    /**
     * Erasure makes the cast to T do nothing at runtime, so checked exceptions leave dispatch
     * without being declared or wrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
