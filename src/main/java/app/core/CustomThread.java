package app.core;

/** A thread of a {@link NamedThreadFactory} on which blocking calls are not expected (the reactive library's non-blocking thread). */
public final class CustomThread extends Thread {

    public CustomThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
