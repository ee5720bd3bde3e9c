/*
 * Click listener that passes each click, with the stored owner and action, to
 * AnimationHelper.handleClick. onClick and dispatch both go through dispatchClick, which reduces
 * the code modulo a key-derived divisor; only remainder 2311 forwards the click.
 */
package app.core;

import android.view.View;

public final class ClickForwarder6 implements View.OnClickListener {

    public final Dispatchable18 owner;
    public final AnimationHelper action;

    public ClickForwarder6(Dispatchable18 owner, AnimationHelper action) {
        this.owner = owner;
        this.action = action;
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311: {
                View view = (View) args[0];
                // The clicked view is the only argument; owner and action come from the fields set
                // at construction.
                AnimationHelper.handleClick(262842, this.owner, this.action, view);
                return null;
            }
            default:
                // Other remainders do nothing and return null.
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(190011, view);
    }
}
