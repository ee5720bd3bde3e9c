/*
 * Click listener that forwards the clicked view to a ViewCallback, which is set through the same
 * dispatcher.
 */
package app.core;

import android.view.View;

/**
 * Forwards clicks to a {@link ViewCallback}.
 */
public class DelegatingClickListener implements View.OnClickListener {
    public ViewCallback ownwer;

    /**
     * Remainder 1 stores args[0] as the callback and returns this, or null when null was passed.
     * Remainder 2311 calls bindView on the stored callback, which must already be set or the call
     * throws NullPointerException.
     */
    private Object dispatchOnOwner(int route, Object... args) {
        int i = 0xcf39c92e ^ SeedProvider.getIntKey();
        switch (route % i) {
            case 1:
                ViewCallback parm1 = (ViewCallback) args[0];
                ownwer = parm1;
                if (parm1 == null) {
                    return null;
                } else {
                    return this;
                }
            case 2311:
                final android.view.View aParm1 = (android.view.View) args[0];
                ownwer.bindView(aParm1);
                return null;
        }
        return null;
    }

    public Object dispatch(int a, Object... args) {
        return dispatchOnOwner(a, args);
    }

    @Override
    public void onClick(View v) {
        dispatchOnOwner(276353, v);
    }

}
