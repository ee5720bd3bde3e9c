/*
 * Links an activity with its review manager so that a queued Task2 can be passed on to
 * ReviewPrompter. Both enqueue and invoke go through one keyed switch, and that switch holds the
 * only branch that acts.
 */
package app.core;

import android.app.Activity;

public final class ActivityLauncher implements CallHandle {

    public final Activity handlerCtx;
    public final InAppReviewManager handlerHost;

    public ActivityLauncher(InAppReviewManager InAppReviewManager, Activity activity) {
        handlerHost = InAppReviewManager;
        handlerCtx = activity;
    }

    private Object dispatchLaunch(int commandCode, Object... params) {
        // The command code is reduced modulo a divisor built from SeedProvider's key. Only
        // remainder 3387 acts: it takes params[0] as the Task2 and hands it, with the host and the
        // activity, to ReviewPrompter.
        switch (commandCode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3387:
                Task2 task = (Task2) params[0];
                ReviewPrompter.dispatchLaunch(266539, handlerHost, handlerCtx, task);

            // After the prompter call, control falls into default, so every path returns null.
            default:
                break;
        }
        return null;
    }

    @Override
    public Object invoke(int commandCode, Object... params) {
        return dispatchLaunch(commandCode, params);
    }

    @Override
    public final void enqueue(Task2 task) {
        // Wraps the task as the single param and sends it through the same switch.
        dispatchLaunch(360017,task);
    }
}
