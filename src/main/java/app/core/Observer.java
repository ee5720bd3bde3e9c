package app.core;

/**
 * Receives the signals of a {@link Flow}: one onSubscribe, then any number of onNext, then at most
 * one onError or onComplete.
 */
public interface Observer<T> extends CodeDispatch {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
