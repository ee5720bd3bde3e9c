/*
 * Creates threads for an executor, naming each one with a decoded format string filled in with a
 * running counter.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory3 implements ThreadFactory {
    public final AppExecutor policy;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory3(AppExecutor appExecutor) {
        this.policy = appExecutor;
        // The counter starts at 0 and is shared by every thread this factory makes, so names are
        // numbered in order of creation.
        this.threadCounter = new AtomicInteger(0);
    }

    private Object newNamedThread(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2202:
                Runnable runnable = (Runnable) objArr[0];
                Thread thread = new Thread(runnable);
                Object[] objArr2 = new Object[1];
                // getAndIncrement is atomic, so threads created at the same time from different
                // callers still get different numbers. The first thread gets 0, the second gets 1,
                // and so on.
                objArr2[0] = Integer.valueOf(this.threadCounter.getAndIncrement());
                short key = (short) (BitSource.nextInt() ^ 0xffffbda2);
                int[] decoded = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int code = charStream.nextCode();
                    CodeStrategy codeStrategyForCode = CodeStrategy.forCode(code);
                    decoded[i2] = codeStrategyForCode.shift(key + i2 + codeStrategyForCode.offset(code));
                    i2++;
                }
                // The decoded pattern is used as a String.format template, with the counter value
                // as its only argument.
                thread.setName(String.format(new String(decoded, 0, i2), objArr2));
                return thread;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return newNamedThread(i, objArr);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The runnable goes in as objArr[0]. A selector that matches no case would return null
        // instead of a thread.
        return (Thread) dispatch(186148, runnable);
    }
}
