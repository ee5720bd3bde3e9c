package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;

/**
 * Caches the wrappers built for menu items and submenus with one Context, so repeated lookups of
 * one item return one wrapper until it is removed. Both maps are created lazily on their first
 * lookup. The other cases clear both maps or drop item entries by group id or by item id.
 */
public abstract class MenuWrapperCache {
    public final Context context;
    public SimpleArrayMap<MenuItemKey, MenuItem> menuItemCache;
    public SimpleArrayMap<MenuSubMenu, SubMenu> subMenuCache;

    public MenuWrapperCache(Context context2) {
        this.context = context2;
    }

    // Routes a call to the cache step selected by its key.
    public Object dispatch(int i, Object... varArgs) {
        Object valueWithKey = null;
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 1:
                MenuItem menuItem = (MenuItem) varArgs[0];
                // Items of any other type are returned unchanged and never cached.
                if (!(menuItem instanceof MenuItemKey)) {
                    return menuItem;
                }
                MenuItemKey menuItemKey = (MenuItemKey) menuItem;
                if (this.menuItemCache == null) {
                    this.menuItemCache = new SimpleArrayMap<>();
                }
                valueWithKey = this.menuItemCache.get(menuItem);
                // On a miss a new MenuItemHost is built with the stored context, stored, and
                // returned at once. On a hit the cached wrapper falls through to the final return.
                if (valueWithKey == null) {
                    MenuItemHost menuItemHost = new MenuItemHost(this.context, menuItemKey);
                    this.menuItemCache.put(menuItemKey, menuItemHost);
                    return menuItemHost;
                }
                break;
            case 2:
                SubMenu subMenu = (SubMenu) varArgs[0];
                // Same rule for submenus: other SubMenu types pass through untouched and uncached.
                if (!(subMenu instanceof MenuSubMenu)) {
                    return subMenu;
                }
                MenuSubMenu lVar = (MenuSubMenu) subMenu;
                if (this.subMenuCache == null) {
                    this.subMenuCache = new SimpleArrayMap<>();
                }
                valueWithKey = this.subMenuCache.get(lVar);
                if (valueWithKey == null) {
                    SubMenuWrapper subMenuWrapper = new SubMenuWrapper(this.context, lVar);
                    this.subMenuCache.put(lVar, subMenuWrapper);
                    return subMenuWrapper;
                }
                break;
            case 3:
                SimpleArrayMap<MenuItemKey, MenuItem> gVar = this.menuItemCache;
                // Either map is still null if it was never used, so each is checked before
                // clearing.
                if (gVar != null) {
                    gVar.clear();
                }
                SimpleArrayMap<MenuSubMenu, SubMenu> gVar2 = this.subMenuCache;
                if (gVar2 != null) {
                    gVar2.clear();
                    break;
                }
                break;
            case 4:
                int intValue = ((Integer) varArgs[0]).intValue();
                // With nothing cached there is nothing to remove; null is returned as in every
                // case.
                if (this.menuItemCache == null) {
                    return null;
                }
                int i2 = 0;
                while (i2 < this.menuItemCache.size()) {
                    if (this.menuItemCache.keyAt(i2).getGroupId() == intValue) {
                        this.menuItemCache.removeAt(i2);
                        // removeAt shifts later entries down one slot, so the index steps back to
                        // check the same slot again. For example, removing at index 2 of 5 entries
                        // puts the next entry at index 2 with 4 left.
                        i2--;
                    }
                    i2++;
                }
                break;
            case 5:
                int intValue2 = ((Integer) varArgs[0]).intValue();
                if (this.menuItemCache == null) {
                    return null;
                }
                int i3 = 0;
                while (true) {
                    if (i3 >= this.menuItemCache.size()) {
                        break;
                    } else if (this.menuItemCache.keyAt(i3).getItemId() == intValue2) {
                        // Only the first entry with a matching item id is removed before the loop
                        // stops.
                        this.menuItemCache.removeAt(i3);
                        break;
                    } else {
                        i3++;
                    }
                }
                break;
            default:
                return null;
        }
        return valueWithKey;
    }
}
