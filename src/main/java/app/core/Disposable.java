package app.core;

/**
 * A resource that can be released, such as a subscription or a scheduled task. Implementers
 * reach their own members through one of the numeric-code entry points of {@link CodeDispatch}.
 */
public interface Disposable extends CodeDispatch {

    void dispose();
}
