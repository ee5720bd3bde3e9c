package app.core;

/**
 * Receives the signals of a {@link Flow}: one onSubscribe, then any number of onNext, then at most
 * one onError or onComplete.
 */
public interface Observer<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();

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
