/*
 * Click listener whose ViewLifecycleListener is set through one dispatch branch, which returns
 * this object for a non-null value and null otherwise. Another branch calls onViewDetached with
 * the clicked view.
 */
package app.core;

import android.view.View;

public class ClickHandlerD implements View.OnClickListener {
    public ViewLifecycleListener listener;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch2(62375, view);
    }

    private Object dispatch2(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.listener = (ViewLifecycleListener) objArr[0];
                if (this.listener != null) {
                    return this;
                }
                return null;
            case 2311:
                // The listener must be set first, because this branch dereferences it without a
                // check.
                this.listener.onViewDetached((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }
}
