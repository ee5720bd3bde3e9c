/*
 * Forwards a view click to the static NotificationDialog.setReportDialogCategoryList, passing the
 * held dialog and the clicked view.
 */
package app.core;

import android.view.View;

public final class NotificationDialogClickListener implements View.OnClickListener {
    public final NotificationDialog target;

    public NotificationDialogClickListener(NotificationDialog notificationDialog) {
        this.target = notificationDialog;
    }

    private Object handleClick(int implementationMethodType, Object... args) {
        // A code whose remainder modulo the SeedProvider-derived value is not 2311 is ignored and
        // returns null, so dispatch with any other code does nothing.
        if (implementationMethodType % (0xcf39c92e ^ SeedProvider.getIntKey()) != 2311) {
            return null;
        }
        View view = (View) args[0];
        NotificationDialog notificationDialog = this.target;
        NotificationDialog.setReportDialogCategoryList(123902, notificationDialog, view);
        return null;
    }

    public Object dispatch(int d, Object... args) {
        return handleClick(d, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(39851, view);
    }
}
