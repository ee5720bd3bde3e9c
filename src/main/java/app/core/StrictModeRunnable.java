/*
 * Runnable that hands a stored violation listener and BaseFragment to FragmentStrictMode.a when
 * run. Both values are fixed at construction, and run goes through the same key-selected dispatch
 * used elsewhere.
 */
package app.core;

import androidx.fragment.app.strictmode.FragmentStrictMode;

public final class StrictModeRunnable implements Runnable {

    public final BaseFragment violation;
    public final FragmentStrictMode.OnViolationListener callback;

    public StrictModeRunnable(FragmentStrictMode.OnViolationListener callback, BaseFragment violation) {
        this.callback = callback;
        this.violation = violation;
    }

    @Override
    public final void run() {
        this.handle(70368);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                // Passes the listener first and the fragment second, matching the constructor's
                // argument order.
                FragmentStrictMode.a(this.callback, this.violation);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
