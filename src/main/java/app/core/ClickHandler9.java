/*
 * Click listener that forwards each click, with the clicked view, to a stored ViewCallback. The
 * setter case stores the callback and returns this handler, or null when the callback is null.
 */
package app.core;

import android.view.View;

public class ClickHandler9 implements View.OnClickListener {
    public ViewCallback listener;

    private Object handle(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ViewCallback c = (ViewCallback) args[0];
                this.listener = c;
                ClickHandler9 h = this;
                return (c == null) ? null : h;
            case 2311:
                View v = (View) args[0];
                // Precondition: a non-null callback must be stored before a click arrives.
                listener.dispatch(41591, v);
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(View v) {
        handle(137455, v);
    }
}
