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
        return combineLatestArray(Functions.<T1, T2, R>arrayFunction2(combiner), first, second);
    }

    public static <T1, T2, R> Flow<R> combineLatest2(Observable2<? extends T1> first, Observable2<? extends T2> second,
                                                     BiCombiner<? super T1, ? super T2, ? extends R> combiner) {
        return combineLatest(first, second, combiner);
    }

    public static <T1, T2, T3, R> Flow<R> combineLatest3(Observable2<? extends T1> first, Observable2<? extends T2> second,
                                                         Observable2<? extends T3> third, TriFunction<T1, T2, T3, R> combiner) {
        return combineLatestArray(Functions.arrayFunction3(combiner), first, second, third);
    }

    public static <T1, T2, T3, T4, R> Flow<R> combineLatest4(Observable2<? extends T1> first, Observable2<? extends T2> second,
                                                             Observable2<? extends T3> third, Observable2<? extends T4> fourth,
                                                             QuadFunction2<T1, T2, T3, T4, R> combiner) {
        return combineLatestArray(Functions.arrayFunction4(combiner), first, second, third, fourth);
    }

    public static <T1, T2, T3, T4, T5, R> Flow<R> combineLatest5(Observable2<? extends T1> first, Observable2<? extends T2> second,
                                                                 Observable2<? extends T3> third, Observable2<? extends T4> fourth,
                                                                 Observable2<? extends T5> fifth, FlagOperation<T1, T2, T3, T4, T5, R> combiner) {
        return combineLatestArray(Functions.arrayFunction5(combiner), first, second, third, fourth, fifth);
    }

    static <R> Flow<R> combineLatestArray(Function<Object[], ? extends R> combiner, Observable2<?>... sources) {
        return new Flow<R>() {
            @Override
            public void subscribeActual(Observer<? super R> observer) {
                new CombineLatest<R>(observer, combiner, sources.length).subscribe(sources);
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
                Flow.this.subscribe(new TakeSubscriber2<>(observer, count));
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
        Observable2<R> result = ((ObservableTransformer<T, R>) transformer).compose(this);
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

    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    public final Flow<T> observeOn(Scheduler scheduler) {
        return observeOn(scheduler, false, BUFFER_SIZE);
    }

    public final Flow<T> observeOn(Scheduler scheduler, boolean delayError, int bufferSize) {
        return new ScheduledOperator<>(this, scheduler, delayError, bufferSize);
    }

    /** Drops an item that equals the one before it. */
    public final Flow<T> distinctUntilChanged() {
        Flow<T> source = this;
        return new Flow<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                source.subscribe(new DistinctUntilChangedSubscriber<T, T>(observer, Functions.identityFunction(), new EqualityPredicate()));
            }
        };
    }

    /** Emits 0, 1, 2, ... every {@code period} on a worker of the scheduler until disposed (the library's interval). */
    public static Flow<Long> interval(long period, TimeUnit unit, Scheduler scheduler) {
        return new Flow<Long>() {
            @Override
            public void subscribeActual(Observer<? super Long> observer) {
                IntervalObserver ticks = new IntervalObserver(observer);
                observer.onSubscribe(ticks);
                ScheduledExecutorBase worker = scheduler.createWorker();
                ticks.dispatch(1, worker);
                Runnable[] tick = new Runnable[1];
                tick[0] = () -> {
                    ticks.run();
                    if (ticks.get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                        worker.schedule(tick[0], period, unit);
                    }
                };
                worker.schedule(tick[0], period, unit);
            }
        };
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

    /** Keeps the latest item of every source and emits their combination once each has emitted. */
    static final class CombineLatest<R> implements Disposable {
        final Observer<? super R> downstream;
        final Function<Object[], ? extends R> combiner;
        final LambdaObserver<Object>[] holders;
        final Object[] latest;
        int present;
        int completed;
        boolean done;

        @SuppressWarnings("unchecked")
        CombineLatest(Observer<? super R> downstream, Function<Object[], ? extends R> combiner, int count) {
            this.downstream = downstream;
            this.combiner = combiner;
            this.holders = new LambdaObserver[count];
            this.latest = new Object[count];
            for (int i = 0; i < count; i++) {
                holders[i] = new LambdaObserver<>(null, null, null);
                latest[i] = holders[i]; // no item yet
            }
        }

        void subscribe(Observable2<?>[] sources) {
            downstream.onSubscribe(this);
            for (int i = 0; i < sources.length && !done; i++) {
                sources[i].subscribe(new Inner<>(this, i, holders[i]));
            }
        }

        synchronized void next(int index, Object value) {
            if (done) {
                return;
            }
            if (latest[index] == holders[index]) {
                present++;
            }
            latest[index] = value;
            if (present == latest.length) {
                R result;
                try {
                    result = combiner.apply(latest.clone());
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
            boolean empty = latest[index] == holders[index];
            if (!done && (empty || ++completed == latest.length)) {
                done = true;
                dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            for (LambdaObserver<Object> holder : holders) {
                holder.dispose();
            }
        }

        static final class Inner<T> implements Observer<T> {
            final CombineLatest<?> parent;
            final int index;
            final LambdaObserver<Object> holder;

            Inner(CombineLatest<?> parent, int index, LambdaObserver<Object> holder) {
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
