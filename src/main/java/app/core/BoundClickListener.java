/*
 * Click listener that keeps a ViewBinder and an AnimationHelper fixed at construction. On each
 * click it passes both, with the clicked view, to AnimationHelper's static dispatcher.
 */
package app.core;

import android.view.View;

public final class BoundClickListener implements android.view.View.OnClickListener {
    public final ViewBinder owner;
    public final AnimationHelper handler;

    public BoundClickListener(ViewBinder viewBinder, AnimationHelper handler) {
        this.owner = viewBinder;
        this.handler = handler;
    }

    /**
     * Work happens only when the route's remainder against the SeedProvider-derived divisor is
     * 2311; every route, handled or not, returns null.
     */
    private Object handleClick(int op, Object... args) {
        switch (
                op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                View view = (View) args[0];
                AnimationHelper.dispatchStatic(112672, owner, handler, view);
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(182503, view);
    }
}
