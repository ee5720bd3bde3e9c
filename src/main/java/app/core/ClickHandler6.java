package app.core;

import android.view.View;

/**
 * Forwards view clicks to a ViewClickListener. One case stores the listener and returns this
 * handler, or null when the listener is null. The other case passes the clicked View to the
 * listener's invoke.
 */
public class ClickHandler6 implements View.OnClickListener {
        // The call code is reduced by the runtime key to pick the handler.
        private Object handleClick(int handlerCode, Object... clickEventArgs) {
            switch (handlerCode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    this.listener = (ViewClickListener) clickEventArgs[0];
                    return this.listener != null ? this : null;
                case 2311:
                    // A listener must be stored before the first click; with none, this line
                    // throws NullPointerException.
                    this.listener.invoke(236761, (View) clickEventArgs[0]);
                    return null;
                default:
                    return null;
            }
        }
    public ViewClickListener listener;

    @Override
    public void onClick(View v) {
        handleClick(58621, v);
    }

    public Object invoke(int a0, Object... a1) {
        return handleClick(a0, a1);
    }
}
