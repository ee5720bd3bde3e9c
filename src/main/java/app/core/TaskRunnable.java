/*
 * Runnable that, when run, goes through a keyed dispatch. Case 2796 passes the stored
 * AnimationHelper to AnimationHelper.dispatchStatic, and other keys do nothing and return null.
 */
package app.core;

public final class TaskRunnable implements Runnable {
    public final AnimationHelper task;

    public TaskRunnable(AnimationHelper taskVar) {
        this.task = taskVar;
    }

    // Routes a call to the step selected by its key.
    public Object dispatch(int i, Object... varArgs) {
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 2796:
                AnimationHelper.dispatchStatic(217796, this.task);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(261822, new Object[0]);
    }
}
