/*
 * Subscriber contract with the four reactive-stream signal callbacks and a code-based dispatch
 * entry.
 */
package app.core;

public interface ReactiveObserver<T> {
    Object dispatch(int code, Object... args);

    void onSubscribe(Subscription subscription);
    void onNext(T t);
    void onError(Throwable e);
    void onComplete();
}
