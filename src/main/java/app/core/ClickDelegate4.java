/*
 * Forwards Android view clicks to a stored ErrorItem handler through one keyed dispatcher. A
 * handler must be stored through that dispatcher before the first click arrives.
 */
package app.core;

import android.view.View;

public class ClickDelegate4 implements View.OnClickListener {

    public ErrorItem clickHandler;

    /**
     * Reduces the key modulo a value mixed from SeedProvider, then picks a case. Case 1 stores the
     * handler and returns this, or null when the handler given is null.
     */
    private Object dispatchClick(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                ErrorItem handler = (ErrorItem) args[0];
                this.clickHandler = handler;
                return handler == null ? null : this;
            }
            case 2311: {
                View view = (View) args[0];
                // A click with no stored handler throws NullPointerException here.
                clickHandler.dispatch(368211, view);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchClick(key, args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(253829, view);
    }
}
