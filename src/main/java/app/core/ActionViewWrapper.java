/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout so it can act as a
 * CollapsibleView, relaying expand and collapse calls to that view through dispatch.
 */
package app.core;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public class ActionViewWrapper extends FrameLayout implements CollapsibleView {

    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View actionView) {
        super(actionView.getContext());
        // The cast throws ClassCastException for a view that does not implement
        // CollapsibleActionView, and it does so before the view is added as a child.
        this.actionView = (CollapsibleActionView) actionView;
        addView(actionView);
    }

    @Override
    public void onActionViewExpanded() {
        dispatch(268783);
    }

    @Override
    public void onActionViewCollapsed() {
        dispatch(126130);
    }

    @Override
    public Object dispatch(int methodId, Object... argv) {
        // The id is reduced modulo a key-derived divisor, and the remainder picks a case; any
        // remainder without a case returns null.
        switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                return (View) actionView;
            }

            case 2248: {
                actionView.onActionViewCollapsed();
                return null;
            }

            case 2249: {
                actionView.onActionViewExpanded();
                return null;
            }
        }

        return null;
    }

}
