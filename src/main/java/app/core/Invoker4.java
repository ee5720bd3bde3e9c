package app.core;

/** Changes a request before it is submitted (the loader's request transformer); code 341 transforms. */
public interface Invoker4 {
    /** The transformer that hands each request back unchanged. */
    Invoker4 DEFAULT = new Dispatcher4();

    Object dispatch(int code, Object... args);
}
