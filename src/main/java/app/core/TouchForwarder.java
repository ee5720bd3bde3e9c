/*
 * A touch listener that forwards the view and motion event to WebFragment.dispatchStatic and
 * returns the Boolean it gives back as the consumed flag.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    private Object handleTouch(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 2517:
                return ((java.lang.Boolean) app.core.WebFragment.dispatchStatic(345380, (android.view.View) op2[0], (android.view.MotionEvent) op2[1])).booleanValue();

            default:
                return null;
        }
    }

    public Object dispatch(int op1, Object... op2) {
        return handleTouch(op1, op2);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The result is unboxed, so a null from the switch or the forwarded call throws
        // NullPointerException.
        return (Boolean) handleTouch(235265, v, event);
    }
}
