package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory5 extends ExecutorScheduler2 {

    /**
     * Constructor.
     *
     * @param factory the thread factory
     */
    public NamedThreadFactory5(ThreadFactory factory) {
        super(factory);
    }
}
