package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.locks.Lock;

/**
 * One subscriber of a {@link PublishSubject3}: hands it the current value on subscription (code 1)
 * and each new value, in order, until disposed.
 */
public final class PublishSubjectSubscriber<T> implements Disposable {

    public final Observer<? super T> downstream;
    public final PublishSubject3<T> state;
    public volatile boolean cancelled;

    boolean next;
    boolean emitting;
    boolean fastPath;
    long index;
    ArrayDeque<T> queue;

    public PublishSubjectSubscriber(Observer<? super T> downstream, PublishSubject3<T> state) {
        this.downstream = downstream;
        this.state = state;
    }

    @Override
    public Object invoke(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 1) {
            emitFirst();
        }
        return null;
    }

    void emitFirst() {
        if (cancelled) {
            return;
        }
        T value;
        synchronized (this) {
            if (cancelled || next) {
                return;
            }
            Lock lock = state.readLock;
            lock.lock();
            try {
                index = state.version;
                value = state.value.get();
            } finally {
                lock.unlock();
            }
            emitting = value != null;
            next = true;
        }
        if (value != null) {
            downstream.onNext(value);
            emitLoop();
        }
    }

    public void emitValue(T value, long stateIndex) {
        if (cancelled) {
            return;
        }
        if (!fastPath) {
            synchronized (this) {
                if (cancelled || index == stateIndex) {
                    return;
                }
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayDeque<>();
                    }
                    queue.add(value);
                    return;
                }
                next = true;
            }
            fastPath = true;
        }
        downstream.onNext(value);
    }

    void emitLoop() {
        while (!cancelled) {
            ArrayDeque<T> pending;
            synchronized (this) {
                pending = queue;
                if (pending == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            for (T value : pending) {
                if (cancelled) {
                    return;
                }
                downstream.onNext(value);
            }
        }
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            state.remove(this);
        }
    }
}
