/*
 * Routes a click back to the dialog fragment this listener was built for. handle reduces the code
 * by a key-derived divisor, and on the click case it passes the fragment and the clicked view to
 * the fragment's static click handler.
 */
package app.core;

import android.view.View;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final ActionDialogFragment target;

    public ActionDialogClickListener(ActionDialogFragment target) {
       this.target = target;
    }

    private Object handle(int code, Object... args) {
        // The remainder, not the raw code, picks the case. Every other remainder does nothing and
        // returns null.
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 2311:
                View v = (View) args[0];
                ActionDialogFragment.handleButtonClick(78853, target, v);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final void onClick(View v) {
        handle(182503, v);
    }
}
