/*
 * Forwards view clicks to a PageViewModel listener. One dispatch branch stores the listener, and
 * onClick sends the clicked view to that listener's invoke.
 */
package app.core;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {
    public PageViewModel mListener;

    @Override
    public void onClick(View view) {
        dispatch(208781, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                PageViewModel handler = (PageViewModel) objArr[0];
                // Storing null clears the listener and returns null; a non-null handler returns
                // the delegate itself, so callers can attach the result directly.
                this.mListener = handler;
                if (handler == null) {
                    return null;
                }
                return this;
            case 2311:
                // This relies on the setter branch having run first with a non-null handler.
                this.mListener.invoke(357397, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
