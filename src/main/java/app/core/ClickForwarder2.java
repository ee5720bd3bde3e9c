/*
 * Forwards view clicks to SearchActivity. onClick dispatches by code, and case 2311 hands the held
 * activity and the clicked view to SearchActivity's static dispatch.
 */
package app.core;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final SearchActivity handler;

    public ClickForwarder2(SearchActivity handler) {
        this.handler = handler;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // This case has no return of its own and falls through to the default, so it returns
            // null after forwarding.
            case 2311: {
                View v = (View) args[0];
                SearchActivity.dispatchStatic(195215, handler, v);
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final void onClick(View v) {
        dispatch(197519, v);
    }
}
