/*
 * Click listener bound to one HomeActivity. On a click it passes a selector and the view to init.
 * When the reduced selector matches, HomeActivity.handleStaticEvent receives the activity and the
 * view; any other remainder does nothing.
 */
package app.core;

import android.view.View;

public final class ClickHandlerB2 implements View.OnClickListener {
    public final HomeActivity target;

    public ClickHandlerB2(HomeActivity homeActivity) {
        this.target = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        init(235059, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return init(i, objArr);
    }

    private Object init(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                HomeActivity.handleStaticEvent(11323, this.target, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
