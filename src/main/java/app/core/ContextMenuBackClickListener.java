/*
 * Forwards a view click to the static ContextMenuActivity.onBackClicked, passing the held activity
 * and the clicked view.
 */
package app.core;

import android.view.View;

public final class ContextMenuBackClickListener implements View.OnClickListener {
    public final ContextMenuActivity target;

    public ContextMenuBackClickListener(ContextMenuActivity contextMenuActivity) {
        this.target = contextMenuActivity;
    }

    private Object handleClick(int implementationMethodType, Object... args) {
        // A code whose remainder modulo the SeedProvider-derived value is not 2311 is ignored and
        // returns null, so dispatch with any other code does nothing.
        if (implementationMethodType % (0xcf39c92e ^ SeedProvider.getIntKey()) != 2311) {
            return null;
        }
        View view = (View) args[0];
        ContextMenuActivity contextMenuActivity = this.target;
        ContextMenuActivity.onBackClicked(341618, contextMenuActivity, view);
        return null;
    }

    public Object dispatch(int d, Object... args) {
        return handleClick(d, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(298877, view);
    }
}
