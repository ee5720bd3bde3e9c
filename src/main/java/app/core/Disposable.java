package app.core;

/**
 * A resource that can be released, such as a subscription or a scheduled task. Implementers
 * reach their own members through one of the numeric-code entry points below.
 */
public interface Disposable {

    void dispose();

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return null;
    }

    default Object call(int code, Object... args) {
        return null;
    }
}
