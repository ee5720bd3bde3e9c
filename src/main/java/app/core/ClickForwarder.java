/*
 * A view click listener that forwards each click, with the clicked view, to
 * DropdownHolder.handleClick along with the DispatchHandler given at construction.
 */
package app.core;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    /**
     * onClick and dispatch share this switch. The case comes from the code's remainder modulo a
     * SeedProvider-derived divisor, and other codes return null without calling the handler.
     */
    private Object dispatchClick(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311: {
                Object obj = args[0];
                ClickForwarder clickForwarder2 = this;
                DropdownHolder.handleClick(75132, clickForwarder2.listener, (View)obj);
                return null;
            }
            default:
                return null;
        }
    }

    public final DispatchHandler listener;

    public ClickForwarder(DispatchHandler handler) {
        this.listener = handler;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(355187, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
