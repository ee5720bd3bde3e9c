/*
 * A scheduler that runs tasks on the thread that schedules them, in the priority queue's order. A
 * delayed schedule turns the delay into an absolute due time, wraps the task and enqueues it. The
 * caller that raises the work counter from zero drains the queue, running tasks until the counter
 * drops back to zero. Callers that arrive meanwhile, including tasks that schedule more work, only
 * enqueue, and the active drainer picks their tasks up. Disposing blocks new work and makes the
 * drain loop clear the queue.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityScheduler extends ScheduledExecutorBase {
    public final PriorityBlockingQueue<PrioritizedTask> queue;

    /**
     * Volatile, so a dispose from another thread is seen at the drain loop's next check.
     */
    public volatile boolean disposed;

    /**
     * Counts drain requests. The thread that moves it off zero owns draining until the count
     * returns to zero.
     */
    public final AtomicInteger wip = new AtomicInteger();

    /**
     * Each task takes the next value, so later tasks carry larger numbers.
     */
    public final AtomicInteger counter = new AtomicInteger();

    public PriorityScheduler() {
        queue = new PriorityBlockingQueue<>();
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return (Disposable)handle(146413, run, Long.valueOf(delay), unit);
    }

    private Object handle(int code, Object... args) {
        Disposable ret = null;
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 1:
                Runnable run = (Runnable) args[0];
                long nowScheduled = ((Long) args[1]).longValue();

                // Once disposed, the task is not queued and the caller gets the empty disposable.
                if (disposed) {
                    return EmptyDisposable.INSTANCE;
                }

                PrioritizedTask timedRunnable = new PrioritizedTask(run, nowScheduled, counter.incrementAndGet());
                queue.add(timedRunnable);

                // Only the first caller drains the queue; others just enqueue.
                if (wip.getAndIncrement() == 0) {
                    // missed is how many requests this pass accounts for. For example, if one
                    // caller arrived during a run, wip is 2, and subtracting 1 leaves 1, so the
                    // loop polls again with missed at 1. It stops only when the result is zero.
                    int missed = 1;

                    for (; ; ) {
                        if (disposed) {
                            queue.clear();
                            return EmptyDisposable.INSTANCE;
                        }

                        PrioritizedTask polled = queue.poll();
                        if (polled == null) {
                            missed = wip.addAndGet(-missed);
                            if (missed == 0) {
                                return EmptyDisposable.INSTANCE;
                            }
                            continue;
                        }

                        // Tasks already flagged done stay in the queue until polled and are
                        // skipped then.
                        if (!polled.done) {
                            polled.task.run();
                        }
                    }
                }
                // Only callers that found the counter above zero reach this line, and they get a
                // disposable tied to their queued task. The draining caller returns the empty
                // disposable from inside the loop.
                return (Disposable)DisposableFactory.create(127638, new CancelTask(this, timedRunnable));
            case 6:
                Runnable r = (Runnable) args[0];
                ret = (Disposable)dispatch(360385, r, ((Long)dispatch(116379, TimeUnit.MILLISECONDS)).longValue());
                break;
            case 7:
                Runnable run2 = (Runnable) args[0];
                long delay2 = ((Long) args[1]).longValue();
                TimeUnit unit2 = (TimeUnit) args[2];
                // The due time is the scheduler's now in milliseconds plus the delay. For example,
                // now 1000 with a 2-second delay gives 3000, and the wrapped task is queued with
                // that time.
                long now = ((Long)dispatch(315341, TimeUnit.MILLISECONDS)).longValue();
                now += unit2.toMillis(delay2);
                run2 = new DelayedRunnable2(run2, this, now);
                ret = (Disposable)dispatch(63819, run2, now);
                break;
            case 918:
                disposed = true;
                break;
            default:
                // Unmatched remainders go to the base class with the reduced code, not the
                // original one.
                return super.dispatch(packed, args);
        }
        return ret;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void dispose() {
        handle(368810);
    }
}
