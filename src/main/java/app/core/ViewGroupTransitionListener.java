/*
 * Transition listener bound to a host and a container, whose branches each pass a boolean for the
 * container to ViewGroupHelper.dispatch(2, ...). setListener and invoke both enter dispatch, and
 * remainders it does not handle go to EmptyDispatcher.
 */
package app.core;

import android.view.ViewGroup;

public class ViewGroupTransitionListener extends EmptyDispatcher {
    public final OverlayHost host;
    public final ViewGroup container;
    public boolean suppressed = false;

    public ViewGroupTransitionListener(OverlayHost host, ViewGroup container) {
        super();
        this.host = host;
        this.container = container;
    }

    private Object dispatch(int f, Object... a) {
        // The reduced code, not f, is what super.invoke receives for unhandled cases.
        int code = f % (0xcf39c92e ^ SessionController.decodeInt());
        switch (code) {
        case 321:
            Transition transition = (Transition) a[0];
            // While suppressed is true this branch skips passing false for the container, but it
            // still calls back into the transition with this listener.
            if (!suppressed) {
                ViewGroupHelper.dispatch(2, this.container, false);
            }
            transition.invoke(270310, this);
            return null;
        // Branch 516 passes true for the container, and branch 3167 passes false.
        case 516:
            transition = (Transition) a[0];
            ViewGroupHelper.dispatch(2, this.container, true);
            return null;
        case 3167:
            transition = (Transition) a[0];
            ViewGroupHelper.dispatch(2, this.container, false);
            return null;
        }
        return super.invoke(code, a);
    }

    @Override
    public Object invoke(int f, Object... a) {
        return dispatch(f, a);
    }

    @Override public void setListener(Transition transition) { dispatch(124203, transition); }
}
