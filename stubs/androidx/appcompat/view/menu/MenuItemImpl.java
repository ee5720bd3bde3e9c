// Stand-in for androidx.appcompat.view.menu.MenuItemImpl: a menu item that can be one of an
// exclusive (radio) group.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface MenuItemImpl extends MenuItem {
    void setExclusiveCheckable(boolean exclusive);
}
