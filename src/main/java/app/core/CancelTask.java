/*
 * A Runnable that, when run, marks a prioritized task done and removes it from its owner's queue.
 * run and dispatch share one switch whose case is picked by the code modulo a key-derived value.
 */
package app.core;

public final class CancelTask implements Runnable {
    public final PriorityScheduler owner;
    public final PrioritizedTask task;

    public CancelTask(PriorityScheduler owner, PrioritizedTask task) {
        this.owner = owner;
        this.task = task;
    }

    private Object handleRun(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 2796:
                // The done flag is written before the removal, so anything holding the task sees
                // it finished even if the removal finds nothing.
                task.done = true;
                owner.queue.remove(task);
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int op1, Object... op2) {
        return handleRun(op1, op2);
    }

    @Override
    public void run() {
        handleRun(104154);
    }
}
