/*
 * Click listener whose ViewCallback is set through one dispatch branch, which returns this object
 * for a non-null value and null otherwise. Another branch forwards the clicked view to the
 * callback's dispatch.
 */
package app.core;

import android.view.View;

public class ClickHandlerE implements View.OnClickListener {
    public ViewCallback listener;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        init(257583, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return init(i, objArr);
    }

    private Object init(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.listener = (ViewCallback) objArr[0];
                if (this.listener != null) {
                    return this;
                }
                return null;
            case 2311:
                // The callback must be set before this branch runs, because it is dereferenced
                // without a check.
                this.listener.dispatch(120497, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
