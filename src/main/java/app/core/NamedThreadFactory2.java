/*
 * Creates threads from the platform default factory and renames each one with a prefix built at
 * run time, followed by a running counter. newThread routes through an integer-keyed handler whose
 * modulus comes from SeedProvider.getIntKey(). The prefix characters come from CharCodec
 * transforms keyed from KeySeed.value().
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory2 implements ThreadFactory {
    public final WorkRegistry group;
    /**
     * Appended to each name and then incremented, so names end in 0, 1, 2 and so on, in the order
     * newThread is called.
     */
    public int threadCount;

    public NamedThreadFactory2(WorkRegistry group) {
        this.group = group;
        this.threadCount = 0;
    }

    private Object create(int method, Object... args) {
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2202: {
                Runnable runnable = (Runnable) args[0];
                // The default factory supplies the thread group, the normal priority and
                // non-daemon status. Only the name is changed here.
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                StringBuilder builder = new StringBuilder();
                // Thread name prefix is decoded at runtime
                short key = (short) (KeySeed.value() ^ 0xffffaff4);
                short offset = (short) (KeySeed.value() ^ 0xffffb6c3);
                int[] buffer = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    buffer[index] = codec.fromValue(codec.toValue(ch) - (key + index) + offset);
                    index++;
                }
                // The name is the built prefix followed by the current counter value. The counter
                // is advanced only after the name is set.
                thread.setName(builder.append(new String(buffer, 0, index)).append(threadCount).toString());
                threadCount++;
                return thread;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int method, Object... args) {
        return create(method, args);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return (Thread) create(193656, runnable);
    }
}
