package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** The thread factory of RequestDispatcher's request executor. */
public final class ThreadFactories {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    private ThreadFactories() {
    }
}
