package app.core;

import android.view.View;

/**
 * Click listener that forwards clicks to a {@link ViewHandler}.
 */
public class ViewClickHandler2 implements View.OnClickListener {
    public ViewHandler callback;

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 1: { // sets the handler
                ViewHandler handler = (ViewHandler) args[0];
                this.callback = handler;
                return handler == null ? null : this;
            }

            // onClick
            case 2311: {
                View v = (View) args[0];
                // forward the click to the handler
                this.callback.attachView(v);
                return null;
            }

        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(21081, v);
    }
}
