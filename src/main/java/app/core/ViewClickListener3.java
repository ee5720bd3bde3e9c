/*
 * Forwards a view click to NotificationHistoryActivity. onClick passes the view to dispatchClick,
 * whose one handled case calls the activity's static dispatcher with the stored activity and the
 * view.
 */
package app.core;

import android.view.View;

final public class ViewClickListener3 implements View.OnClickListener{

    public final NotificationHistoryActivity handler;
    public ViewClickListener3(NotificationHistoryActivity notificationHistoryActivity) {
        handler = notificationHistoryActivity;
    }
    private Object dispatchClick(int id, Object... args){
        // Any remainder other than the handled case ignores the click and returns null.
        switch(id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311: {
                View view = (View) args[0];
                NotificationHistoryActivity.dispatchStatic(157675, handler, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }

    @Override
    public final void onClick(View v){

        dispatchClick(205027, v);
    }
}
