package app.core;

import android.view.View;

/** Click listener of FormItemBinding: code 1 binds it to the model, a click forwards to the model. */
public class ClickDispatcher3 implements View.OnClickListener {
    public Dispatchable16 listener;

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.listener = (Dispatchable16) args[0];
                return this.listener == null ? null : this;
            case 2311:
                listener.dispatch(772, (View) args[0]);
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
