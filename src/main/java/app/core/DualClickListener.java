/*
 * A click listener that pairs a preference-list holder with an item listener. On the click case,
 * handle passes both of them and the clicked view to the holder's static click handler. Other
 * cases do nothing and return null.
 */
package app.core;

import android.view.View;

public final class DualClickListener implements View.OnClickListener {
    public final PreferenceListHolder owner;
    public final ItemListener listener;

    public DualClickListener(PreferenceListHolder owner, ItemListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private Object handle(int code, Object... args) {
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 2311:
                // The cast assumes the first argument is a View. Any other type throws
                // ClassCastException.
                View view = (View) args[0];
                PreferenceListHolder.handleStatic(90141, owner, listener, view);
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
        handle(54867, v);
    }
}
