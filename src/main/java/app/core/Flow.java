package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The reactive library's observable: a source that calls {@link #subscribeActual} once per
 * subscriber, and the operators that the app chains on it.
 */
public abstract class Flow<T> implements Observable2<T> {

    /** The default number of items that an operator buffers (the library's default, 128). */
    public static final int BUFFER_SIZE = 128;

    public abstract void subscribeActual(Observer<? super T> observer);

    // Subclasses hand codes that they don't handle to one of these; the base class handles none.
    public Object invoke(int code, Object... args) {
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object MTC(int code, Object... args) {
        return null;
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public final Disposable subscribe(Consumer2<? super T> onNext) {
        return subscribe(onNext, null, null);
    }

    public final Disposable subscribe(Consumer2<? super T> onNext, Consumer2<? super Throwable> onError) {
        return subscribe(onNext, onError, null);
    }

    public final Disposable subscribe(Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Runnable onComplete) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    public static <T> Flow<T> just(T value) {
        return new Flow<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                LambdaObserver<Object> d = new LambdaObserver<>(null, null, null);
                observer.onSubscribe(d);
                if (d.get() != LambdaObserver.DONE) {
                    observer.onNext(value);
                    observer.onComplete();
                }
            }
        };
    }

    public static <T1, T2, R> Flow<R> combineLatest(Observable2<? extends T1> first, Observable2<? extends T2> second,
                                                    BiCombiner<? super T1, ? super T2, ? extends R> combiner) {
        return new Flow<R>() {
            @Override
            public void subscribeActual(Observer<? super R> observer) {
                new CombineLatest<T1, T2, R>(observer, combiner).subscribe(first, second);
            }
        };
    }

    public final <R> Flow<R> map(Function<? super T, ? extends R> mapper) {
        return new MapOperator<>(this, mapper);
    }

    public final Flow<T> filter(Filter2<? super T> predicate) {
        return new FilteredObservable<>(this, predicate);
    }

    public final Flow<T> take(long count) {
        return new Flow<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                Flow.this.subscribe(new TakeSubscriber<>(observer, count));
            }
        };
    }

    public final Flow<T> skip(long count) {
        return new Flow<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                Flow.this.subscribe(new Forwarder<T>(observer) {
                    long remaining = count;

                    @Override
                    public void onNext(T t) {
                        if (remaining == 0) {
                            downstream.onNext(t);
                        } else {
                            remaining--;
                        }
                    }
                });
            }
        };
    }

    public final Flow<T> onErrorReturn(Function<? super Throwable, ? extends T> fallback) {
        return new Flow<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                Flow.this.subscribe(new Forwarder<T>(observer) {
                    @Override
                    public void onError(Throwable e) {
                        downstream.onNext(fallback.apply(e));
                        downstream.onComplete();
                    }
                });
            }
        };
    }

    /** Completes as soon as {@code other} emits or completes. */
    public final Flow<T> takeUntil(Observable2<?> other) {
        return new CombinedObservable<>(this, other);
    }

    /** One subscription to this source, shared by all current subscribers. */
    public final Flow<T> share() {
        return new RefCountObservable<>(new PublishedObservable<>(this));
    }

    public final <R> Flow<R> compose(ObservableTransformer<? super T, ? extends R> transformer) {
        @SuppressWarnings("unchecked")
        Observable2<R> result = (Observable2<R>) ((ObservableTransformer<T, R>) transformer).compose(this);
        if (result instanceof Flow) {
            return (Flow<R>) result;
        }
        return new Flow<R>() {
            @Override
            public void subscribeActual(Observer<? super R> observer) {
                result.subscribe(observer);
            }
        };
    }

    public final Flow<T> observeOn(Scheduler scheduler) {
        return new ScheduledOperator<>(this, scheduler, false, BUFFER_SIZE);
    }

    /** Emits an item only after {@code timeout} has passed without another item. */
    public final Flow<T> debounce(long timeout, TimeUnit unit, Scheduler scheduler) {
        return new DelayOperator<>(this, timeout, unit, scheduler);
    }


    /** Passes each item on, with the upstream's Disposable handed down as is. */
    abstract static class Forwarder<T> implements Observer<T> {
        final Observer<? super T> downstream;

        Forwarder(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

    /** Calls the given consumers for each signal until disposed. */
    static final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        static final Disposable DONE = () -> { };

        final Consumer2<? super T> onNext;
        final Consumer2<? super Throwable> onError;
        final Runnable onComplete;

        LambdaObserver(Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Runnable onComplete) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (!compareAndSet(null, d)) {
                d.dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (get() != DONE && onNext != null) {
                try {
                    onNext.accept(t);
                } catch (Throwable e) {
                    get().dispose();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (getAndSet(DONE) != DONE) {
                if (onError == null) {
                    RxHooks.dispatch(172700, new WrappedException(e)); // nobody handles it: the global handler gets it
                    return;
                }
                onError.accept(e);
            }
        }

        @Override
        public void onComplete() {
            if (getAndSet(DONE) != DONE && onComplete != null) {
                onComplete.run();
            }
        }

        @Override
        public void dispose() {
            Disposable d = getAndSet(DONE);
            if (d != null && d != DONE) {
                d.dispose();
            }
        }
    }

    /** Keeps the latest item of both sources and emits their combination once each has emitted. */
    static final class CombineLatest<T1, T2, R> implements Disposable {
        final Observer<? super R> downstream;
        final BiCombiner<? super T1, ? super T2, ? extends R> combiner;
        final LambdaObserver<Object> first = new LambdaObserver<>(null, null, null);
        final LambdaObserver<Object> second = new LambdaObserver<>(null, null, null);
        Object latest1;
        Object latest2;
        boolean has1;
        boolean has2;
        int completed;
        boolean done;

        CombineLatest(Observer<? super R> downstream, BiCombiner<? super T1, ? super T2, ? extends R> combiner) {
            this.downstream = downstream;
            this.combiner = combiner;
        }

        void subscribe(Observable2<? extends T1> source1, Observable2<? extends T2> source2) {
            downstream.onSubscribe(this);
            source1.subscribe(new Inner<>(this, 0, first));
            source2.subscribe(new Inner<>(this, 1, second));
        }

        @SuppressWarnings("unchecked")
        synchronized void next(int index, Object value) {
            if (done) {
                return;
            }
            if (index == 0) {
                latest1 = value;
                has1 = true;
            } else {
                latest2 = value;
                has2 = true;
            }
            if (has1 && has2) {
                R result;
                try {
                    result = combiner.apply((T1) latest1, (T2) latest2);
                } catch (Throwable e) {
                    error(e);
                    return;
                }
                downstream.onNext(result);
            }
        }

        synchronized void error(Throwable e) {
            if (!done) {
                done = true;
                dispose();
                downstream.onError(e);
            }
        }

        synchronized void complete(int index) {
            // Without an item from a finished source nothing can ever be combined.
            boolean empty = index == 0 ? !has1 : !has2;
            if (!done && (empty || ++completed == 2)) {
                done = true;
                dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            first.dispose();
            second.dispose();
        }

        static final class Inner<T> implements Observer<T> {
            final CombineLatest<?, ?, ?> parent;
            final int index;
            final LambdaObserver<Object> holder;

            Inner(CombineLatest<?, ?, ?> parent, int index, LambdaObserver<Object> holder) {
                this.parent = parent;
                this.index = index;
                this.holder = holder;
            }

            @Override
            public void onSubscribe(Disposable d) {
                holder.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                parent.next(index, t);
            }

            @Override
            public void onError(Throwable e) {
                parent.error(e);
            }

            @Override
            public void onComplete() {
                parent.complete(index);
            }
        }
    }
}
