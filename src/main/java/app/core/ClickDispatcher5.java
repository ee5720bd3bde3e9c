/*
 * Relays clicks from a view to LoginActivity. onClick passes a fixed key and the clicked view into
 * a private switch, and only remainder 2311 acts, calling LoginActivity.dispatchStatic with the
 * held activity and the view.
 */
package app.core;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to a static dispatch on the held LoginActivity.
 */
public final class ClickDispatcher5 implements View.OnClickListener {
    public final LoginActivity host;

    public ClickDispatcher5(LoginActivity termsActivity2) {
        this.host = termsActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(276353, view);
    }

    /**
     * Every other remainder returns null and does nothing, so a key that misses case 2311 leaves
     * the click without effect.
     */
    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 2311:
                LoginActivity.dispatchStatic(304100, this.host, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
