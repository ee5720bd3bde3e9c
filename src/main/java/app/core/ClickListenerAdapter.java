/*
 * Forwards view clicks to an ItemListAdapter3. onClick passes a fixed code to dispatchClick, whose
 * remainder by a SeedProvider-derived divisor picks the case that calls
 * ItemListAdapter3.dispatchStatic with the listener and the clicked view. Any other remainder does
 * nothing.
 */
package app.core;

import android.view.View;

public final class ClickListenerAdapter implements android.view.View.OnClickListener {
    public final ItemListAdapter3 listener;
    public ClickListenerAdapter(ItemListAdapter3 adapter) {
        this.listener = adapter;
    }
    private Object dispatchClick(int code, Object... args) {
        switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311: {
                View t = (View)args[0];
                ItemListAdapter3.dispatchStatic(45091, this.listener, t);
                return null;
            }
            default: return null;
        }
    }
    public Object dispatch(int code, Object... args) { return dispatchClick(code, args); }
    @Override public final void onClick(View view) { this.dispatchClick(58621, view); }
}
