/*
 * A click listener that passes each clicked view, together with its DispatchHandler owner, to
 * DropdownHolder.handleClick through a dispatch keyed by a runtime divisor; dispatch always
 * returns null.
 */
package app.core;

import android.view.View;

public final class FinalClickForwarder implements View.OnClickListener {
    public final DispatchHandler owner;

    public FinalClickForwarder(DispatchHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(103669, view);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                View view = (View) args[0];
                // There is no break here, so control falls into default, which only breaks; the
                // result is the same either way.
                DropdownHolder.handleClick(183997, this.owner, view);
            default:
                break;
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
