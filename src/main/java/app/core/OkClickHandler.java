package app.core;

import android.view.View;

/** Click listener of CardDetailBinding: code 1 binds it to the screen's callbacks, a click calls onViewAttached. */
public class OkClickHandler implements View.OnClickListener {
    public ViewCallbacks listener;

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.listener = (ViewCallbacks) args[0];
                return this.listener == null ? null : this;
            case 2311:
                listener.onViewAttached((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }

    @Override
    public void onClick(View v) {
        dispatchClick(2311, v);
    }
}
