/*
 * Forwards view clicks to a ClickCallback through keyed dispatch. Remainder 1 stores the callback
 * and returns this, or null when the callback is null. Remainder 2311 hands the clicked View to
 * the callback's dispatch.
 */
package app.core;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {
    public ClickCallback callback;

    private Object handleClick(int intKey, Object... intKey2) {
        ClickDelegate clickDelegate;
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ClickCallback clickCallback = (ClickCallback) intKey2[0];
                this.callback = clickCallback;
                clickDelegate = clickCallback == null ? null : this;
                break;
            case 2311:
                // A click before any callback is stored throws NullPointerException here.
                this.callback.dispatch(75386, (View) intKey2[0]);
                clickDelegate = null;
                break;
            default:
                return null;
        }
        return clickDelegate;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handleClick(212535, view);
    }
}
