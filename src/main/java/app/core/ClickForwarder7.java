/*
 * A click listener that sends every click into a dispatch method, which picks an operation by
 * reducing a code modulo a divisor built from SeedProvider.getIntKey(). One operation stores a
 * PageViewModel delegate. Another passes the clicked view to that delegate's invoke, so the
 * delegate must be stored before that path runs.
 */
package app.core;

import android.view.View;

public class ClickForwarder7 implements View.OnClickListener {
    /**
     * Must be non-null before the forwarding case runs, or that case throws NullPointerException.
     */
    public PageViewModel listener;

    @Override
    public void onClick(View view) {
        dispatch(111177, view);
    }

    private Object dispatch(int code, Object... args) {
        ClickForwarder7 result = null;
        // The divisor depends on a runtime key, so which case a given code reaches is settled only
        // at run time.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // Stores the delegate; yields this forwarder, or null when the delegate is cleared.
                PageViewModel delegate = (PageViewModel) args[0];
                result = this;
                this.listener = delegate;
                if (delegate == null) {
                    result = null;
                }
                break;
            case 2311:
                View view = (View) args[0];
                this.listener.invoke(174735, view);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
