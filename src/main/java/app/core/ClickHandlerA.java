/*
 * Click listener that holds a DispatchHandler. On a click it passes a selector and the clicked
 * view to init. When the reduced selector matches, DropdownHolder.handleClick receives the handler
 * and the view; otherwise the click is ignored.
 */
package app.core;

import android.view.View;

public final class ClickHandlerA implements View.OnClickListener {
    public final DispatchHandler target;

    public ClickHandlerA(DispatchHandler dispatchHandler) {
        this.target = dispatchHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        init(283861, view);
    }

    private Object init(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                DropdownHolder.handleClick(202770, this.target, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return init(i, objArr);
    }
}
