/*
 * Serializes delivery of a value and a terminal signal to an Observer across threads, using a
 * shared AtomicInteger and a Source that holds a terminal error. The three public methods forward
 * to drain with a code and their arguments, and drain's branch depends on the code's remainder
 * against a runtime key. A value is delivered only by a caller that moves the counter from zero to
 * one. A terminal signal is delivered by whoever finds the counter at zero, or by the value
 * emitter when its decrement leaves it nonzero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter {
    public static Object drain(int i, Object... args) {
        switch (i % (-818296530 ^ SeedProvider.getIntKey())) {
            case 1:
                Observer observer = (Observer) args[0];
                AtomicInteger atomicInteger = (AtomicInteger) args[1];
                Source source = (Source) args[2];
                // A nonzero counter means a value is being emitted; that emitter sees the raised
                // count after onNext and delivers the terminal signal itself.
                if (atomicInteger.getAndIncrement() == 0) {
                    Throwable dispatch = (Throwable) source.dispatch(90098);
                    if (dispatch != null) {
                        observer.onError(dispatch);
                        break;
                    }
                    observer.onComplete();
                    break;
                }
                break;
            case 2:
                Throwable th;
                observer = (Observer) args[0];
                th = (Throwable) args[1];
                AtomicInteger atomicInteger2 = (AtomicInteger) args[2];
                source = (Source) args[3];
                // A false result means the Source did not take this throwable, so it goes to
                // RxHooks instead of the observer.
                if (!((Boolean) source.dispatch(67573, th)).booleanValue()) {
                    RxHooks.dispatch(172700, th);
                    break;
                } else if (atomicInteger2.getAndIncrement() == 0) {
                    observer.onError((Throwable) source.dispatch(82590));
                    break;
                }
                break;
            case 3:
                Observer observer2 = (Observer) args[0];
                Object obj = args[1];
                AtomicInteger atomicInteger3 = (AtomicInteger) args[2];
                Source source2 = (Source) args[3];
                // If another call holds the counter, this value is dropped rather than queued.
                // Example: counter 0, CAS to 1, and onNext runs while a completion raises it to 2;
                // decrementAndGet returns 1, so this thread emits the stored error or onComplete.
                if (atomicInteger3.get() == 0 && atomicInteger3.compareAndSet(0, 1)) {
                    observer2.onNext(obj);
                    if (atomicInteger3.decrementAndGet() != 0) {
                        Throwable th2 = (Throwable) source2.dispatch(236504);
                        if (th2 != null) {
                            observer2.onError(th2);
                            break;
                        }
                        observer2.onComplete();
                        break;
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public static void emitComplete(Observer<?> observer, AtomicInteger atomicInteger, Source source) {
        drain(292813, observer, atomicInteger, source);
    }

    public static <T> void emitNext(Observer<? super T> observer, T t, AtomicInteger atomicInteger, Source source) {
        drain(315339, observer, t, atomicInteger, source);
    }

    public static void emitError(Observer<?> observer, Throwable th, AtomicInteger atomicInteger, Source source) {
        drain(334108, observer, th, atomicInteger, source);
    }
}
