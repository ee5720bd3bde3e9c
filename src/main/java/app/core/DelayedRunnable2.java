/*
 * Runnable that waits until a target time on the scheduler's clock and then runs its task, unless
 * the scheduler has been disposed. run passes a fixed opcode to dispatchDelayed, which checks the
 * scheduler's disposed flag both before and after the sleep.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable2 implements Runnable {

    public final Runnable task;
    public final PriorityScheduler state;
    public final long delayMillis;

    public DelayedRunnable2(Runnable task, PriorityScheduler state, long delayMillis) {
        this.task = task;
        this.state = state;
        this.delayMillis = delayMillis;
    }

    private Object dispatchDelayed(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 2796:
                if (!state.disposed) {
                    // The current time in milliseconds comes from the scheduler's own dispatch, so
                    // delayMillis acts as an absolute target on that clock. For example, a target
                    // of 1500 read at time 1000 sleeps 500 ms, while the same target read at time
                    // 2000 runs at once.
                    long timeMillis =
                            (Long) state.dispatch(311587, TimeUnit.MILLISECONDS);
                    long currentDelayMillis = delayMillis;
                    if (currentDelayMillis > timeMillis) {
                        try {
                            Thread.sleep(currentDelayMillis - timeMillis);
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored and the exception is reported to the
                            // hook, then the method returns without running the task.
                            Thread.currentThread()
                                    .interrupt();
                            RxHooks.dispatch(172700, e);
                            return null;
                        }
                    }
                    // Checked again because the scheduler may have been disposed while this thread
                    // slept.
                    if (!state.disposed) {
                        task.run();
                    }
                }
                return null;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) { return dispatchDelayed(opcode, args); }

    @Override
    public void run() { dispatchDelayed(265576); }
}
