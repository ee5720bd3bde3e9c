package app.core;

import android.view.View;

/** Click listener of BalloonCardBinding2: code 1 binds it to the model, a click forwards to the model. */
public class ClickDelegate2 implements View.OnClickListener {
    public Dispatcher29 listener;

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.listener = (Dispatcher29) args[0];
                return this.listener == null ? null : this;
            case 2311:
                listener.invoke(770, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invokeOp(int code, Object... args) {
        return dispatchClick(code, args);
    }

    @Override
    public void onClick(View v) {
        dispatchClick(2311, v);
    }
}
