package app.core;

/** An open instance of the object store, as the reactive wrappers (ThreadLocalRouter, RealmCloseTask) use it. */
public interface ExecutorHolder {
    ConfigStore getConfiguration();

    boolean isSnapshot();

    boolean isClosed();

    void close();
}
