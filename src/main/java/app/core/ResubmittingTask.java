/*
 * Runs a Runnable repeatedly on an ExecutorService. Each call runs the task and then submits this
 * Callable again, storing the new Future. futureRef and interruptFutureRef each hold either the
 * latest Future or the CANCELLED sentinel. dispose swaps both slots to CANCELLED and cancels
 * whatever they held. Once a slot holds the sentinel, any Future handed in later is cancelled
 * instead of stored. Every public method routes through handleTask by operation code.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ResubmittingTask implements Callable, DisposableResource {
    /**
     * Marks a disposed slot. It is compared by identity and never run.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(EmptyActions.EMPTY_RUNNABLE, null);
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> futureRef;
    public final AtomicReference<Future<?>> interruptFutureRef;
    /**
     * Set only while call is running, so a cancel can avoid interrupting the thread that is inside
     * the task.
     */
    public Thread runner;
    public final Runnable task;

    public void replaceFuture(Future<?> future) {
        handleTask(225243, new Object[]{future});
    }

    @Override
    public Object call() {
        return (Object) handleTask(30761, new Object[0]);
    }

    @Override
    public void dispose() {
        handleTask(154832, new Object[0]);
    }

    public void replaceInterruptFuture(Future<?> future) {
        handleTask(172686, new Object[]{future});
    }

    public ResubmittingTask(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.futureRef = new AtomicReference<>();
        this.interruptFutureRef = new AtomicReference<>();
        this.executor = executorService;
    }

    // Routes operation codes to their handlers.
    private Object handleTask(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.runner = Thread.currentThread();
                try {
                    this.task.run();
                    // Resubmitting only after the task returns means runs never overlap. A throw
                    // skips this line and ends the repetition.
                    replaceFuture(this.executor.submit(this));
                    this.runner = null;
                } catch (Throwable th) {
                    this.runner = null;
                    // A failure is passed to RxHooks instead of escaping call.
                    RxHooks.dispatch(172700, new Object[]{th});
                }
                break;
            case 2:
                Future future = (Future) args[0];
                Future current;
                // Compare-and-set loop: it retries if another thread changed the slot between the
                // read and the swap. If the slot already holds CANCELLED, the incoming future is
                // cancelled instead, with interruption only when the caller is not the runner
                // thread.
                do {
                    current = (Future) this.futureRef.get();
                    if (current == CANCELLED) {
                        future.cancel(this.runner != Thread.currentThread());
                        break;
                    }
                } while (!a.a(this.futureRef, current, future));
                break;
            case 3:
                Future interruptFuture = (Future) args[0];
                Future currentInterrupt;
                // Same compare-and-set rule as the loop above, applied to the interrupt slot.
                do {
                    currentInterrupt = (Future) this.interruptFutureRef.get();
                    if (currentInterrupt == CANCELLED) {
                        interruptFuture.cancel(this.runner != Thread.currentThread());
                        break;
                    }
                } while (!a.a(this.interruptFutureRef, currentInterrupt, interruptFuture));
                break;
            case 729:
                return (Void) dispatch(52557, new Object[0]);
            case 918:
                // getAndSet makes disposal repeatable: a second dispose reads CANCELLED and
                // cancels nothing.
                Future previous = (Future) this.futureRef.getAndSet(CANCELLED);
                boolean mayInterrupt = true;
                if (!(previous == null || previous == CANCELLED)) {
                    previous.cancel(this.runner != Thread.currentThread());
                }
                previous = (Future) this.interruptFutureRef.getAndSet(CANCELLED);
                if (!(previous == null || previous == CANCELLED)) {
                    // The runner may not be interrupted by its own cancel, so mayInterrupt drops
                    // to false when dispose is called from inside the task.
                    if (this.runner == Thread.currentThread()) {
                        mayInterrupt = false;
                    }
                    previous.cancel(mayInterrupt);
                    break;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleTask(i, args);
    }
}
