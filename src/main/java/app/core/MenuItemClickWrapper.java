/*
 * Wraps a menu click listener so each clicked item is first passed through the MenuItemHost, and
 * the delegate receives the item the host returns. The delegate's boolean is returned as whether
 * the click was handled.
 */
package app.core;

import android.view.MenuItem;

public class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuItem.OnMenuItemClickListener delegate;
    public final MenuItemHost wrapper;

    public MenuItemClickWrapper(MenuItemHost menuItemHost, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.wrapper = menuItemHost;
        this.delegate = onMenuItemClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ((Boolean) dispatch(287709, menuItem)).booleanValue();
    }

    private Object dispatch(int i, Object... args) {
        if ((i % (0xcf39c92e ^ SeedProvider.getIntKey())) != 2405) {
            return null;
        }
        return Boolean.valueOf(this.delegate.onMenuItemClick((MenuItem) this.wrapper.invoke(108867, (MenuItem) args[0])));
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
