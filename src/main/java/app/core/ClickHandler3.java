/*
 * Turns view clicks into calls on a stored callback. One case of handle stores the callback, and
 * onClick goes through handle with a fixed op code to a case that forwards the clicked view to it.
 */
package app.core;

import android.view.View;

public class ClickHandler3 implements View.OnClickListener {
    public ViewCallback listener;

    private Object handle(int op, Object... params) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                final ViewCallback event = (ViewCallback) params[0];
                listener = event;
                // The callback is stored even when it is null; the return value only tells whether
                // one was supplied.
                return event != null ? this : null;
            case 2311:
                final View view = (View) params[0];
                // A callback must be stored before a click reaches this case, or the call on the
                // null listener fails.
                listener.dispatch(356822, view);
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

    @Override
    public void onClick(View view) {
        handle(317647, view);
    }
}
