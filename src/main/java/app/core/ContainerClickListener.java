/*
 * Turns View clicks into a static call on SimpleContainerActivity. onClick sends a fixed code
 * through the private switch, which reduces it modulo a value computed from
 * SeedProvider.getIntKey().
 */
package app.core;

import android.view.View;

public final class ContainerClickListener implements View.OnClickListener {
    private Object dispatchClick(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                View view = (View) a[0];
                // Both the stored activity and the clicked view are handed to the activity's
                // static dispatcher, so the listener itself keeps no state beyond that reference.
                SimpleContainerActivity.dispatchStatic(213983,listener, view);
                break;
        }
        return null;
    }

    public final SimpleContainerActivity listener;

    public ContainerClickListener(SimpleContainerActivity listener) {
        this.listener = listener;
    }

    public Object dispatch(int c, Object... a) {
        return dispatchClick(c, a);
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(205027,view);
    }
}
