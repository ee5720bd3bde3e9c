/*
 * View click listener that hands each click, together with the clicked view and the stored
 * presenter, to a static PreferenceBinder routine.
 */
package app.core;

import android.view.View;

public final class ClickHandler5 implements View.OnClickListener {
    public final Dispatchable9 presenter;

    public ClickHandler5(Dispatchable9 dispatchable) {
        this.presenter = dispatchable;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                View view = (View) objArr[0];
                // The presenter given at construction travels with the view, and nothing is
                // returned to the caller.
                PreferenceBinder.dispatchStatic(56354, this.presenter, view);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry into the same case table onClick uses, for callers that pass a selector
     * themselves.
     */
    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        handleClick(336417, view);
    }
}
