// Stand-in for androidx.appcompat.view.menu.MenuItemImpl under the shrinker's name g: a menu item
// that can be one of an exclusive (radio) group; t = setExclusiveCheckable.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface g extends MenuItem {
    void t(boolean exclusive);
}
