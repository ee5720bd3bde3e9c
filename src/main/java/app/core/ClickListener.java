/*
 * Forwards each click on a View to ItemListAdapter3.dispatchStatic, together with the adapter it
 * was built with. onClick and dispatch share one switch whose key remainder selects the forwarding
 * branch, and other keys do nothing.
 */
package app.core;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ItemListAdapter3 host;

    public ClickListener(ItemListAdapter3 itemListAdapter3) {
        this.host = itemListAdapter3;
    }

    private Object dispatchClick(int passedKey, Object[] args) {
        switch (passedKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                ItemListAdapter3.dispatchStatic(168974, new Object[]{host, (View) args[0]});
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchClick(key, args);
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(167487, new Object[]{view});
    }
}
