package app.core;

/** An action without arguments or result (the reactive library's action). */
public interface Task3 {

    void run();

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
