/*
 * Routes a click to the notification dialog it was built for. On the click case, the dialog and
 * the view go to the dialog's static click handler. Every other code returns null with no effect.
 */
package app.core;

import android.view.View;

public final class NotificationDialogClickListener implements View.OnClickListener {
    public final NotificationDialog target;

    public NotificationDialogClickListener(NotificationDialog target) {
        this.target = target;
    }

    private Object handle(int code, Object... args) {
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 2311:
                View buttonView = (View) args[0];
                NotificationDialog.handleClick(176457, target, buttonView);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final void onClick(View v) {
        handle(163733, v);
    }
}
