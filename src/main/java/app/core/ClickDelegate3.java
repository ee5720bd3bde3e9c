package app.core;

import android.view.View;

/** Click listener of NotificationMediaBinding: code 1 binds it to the page's model, a click forwards to it. */
public class ClickDelegate3 implements View.OnClickListener {
    public PageViewModel mListener;

    @Override
    public void onClick(View view) {
        dispatch(2311, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.mListener = (PageViewModel) objArr[0];
                return this.mListener == null ? null : this;
            case 2311:
                this.mListener.invoke(768, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
