/*
 * Adapts a platform ActionMode.Callback to the ActionModeCallback interface. Each compat callback
 * converts its CompatActionMode and Menu into platform-facing wrappers and forwards them to the
 * wrapped callback. Holders for modes are kept in a list and menus in a SimpleArrayMap, so
 * repeated callbacks for the same mode or menu reuse one wrapper. All work runs through handleOp:
 * some cases find or create a wrapper, others invoke one callback method. The public entry points
 * and dispatch both feed it selectors.
 */
package app.core;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public class ActionModeCallbackWrapper implements ActionModeCallback {
    public final Context context;

    public final ActionMode.Callback callback;

    /**
     * Gains one holder for each distinct mode seen, matched by identity. No case here removes
     * entries.
     */
    public final ArrayList<ActionModeHolder> actionModes;

    /**
     * Keyed by the incoming menu. The value is the WrappedMenu built for that menu the first time
     * it appears.
     */
    public final SimpleArrayMap<Menu, Menu> menuCache;

    public ActionModeCallbackWrapper(Context context2, ActionMode.Callback callback2) {
        this.context = context2;
        this.callback = callback2;
        this.actionModes = new ArrayList<>();
        this.menuCache = new SimpleArrayMap<>();
    }

    private Object handleOp(int i, Object... objArr) {
        // The case is picked by the selector's remainder after division by a divisor derived from
        // a key.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                CompatActionMode mode = (CompatActionMode) objArr[0];
                int size = this.actionModes.size();
                // Linear scan comparing with ==, so two equal but distinct modes get separate
                // holders, and null slots are skipped. For example, with holders for modes A and
                // B, a call with B returns the second holder, while a call with C appends a third.
                for (int i2 = 0; i2 < size; i2++) {
                    ActionModeHolder existing = this.actionModes.get(i2);
                    if (existing != null && existing.actionMode == mode) {
                        return existing;
                    }
                }
                ActionModeHolder holder = new ActionModeHolder(this.context, mode);
                this.actionModes.add(holder);
                return holder;
            case 3:
                Menu menu = (Menu) objArr[0];
                Menu cached = (Menu) this.menuCache.get(menu);
                if (cached != null) {
                    return cached;
                }
                // The incoming menu must be a MenuWrapper; otherwise the cast throws
                // ClassCastException before anything is cached.
                Menu wrapped = new WrappedMenu(this.context, (MenuWrapper) menu);
                this.menuCache.put(menu, wrapped);
                return wrapped;
            case 509:
                CompatActionMode createMode = (CompatActionMode) objArr[0];
                Menu createMenu = (Menu) objArr[1];
                // The mode is converted through dispatch and the menu through the private
                // handleOp. An override of dispatch would therefore change the mode conversion but
                // not the menu one.
                return Boolean.valueOf(this.callback.onCreateActionMode((ActionMode) dispatch(161423, createMode), (Menu) handleOp(135147, createMenu)));
            case 672:
                CompatActionMode prepareMode = (CompatActionMode) objArr[0];
                Menu prepareMenu = (Menu) objArr[1];
                return Boolean.valueOf(this.callback.onPrepareActionMode((ActionMode) dispatch(311583, prepareMode), (Menu) handleOp(135147, prepareMenu)));
            case 720:
                CompatActionMode clickedMode = (CompatActionMode) objArr[0];
                MenuItem menuItem = (MenuItem) objArr[1];
                // A fresh MenuItemHost is built for every click, with no caching, and menuItem
                // must be a CompatMenuItem.
                return Boolean.valueOf(this.callback.onActionItemClicked((ActionMode) dispatch(112621, clickedMode), new MenuItemHost(this.context, (CompatMenuItem) menuItem)));
            case 866:
                // The converted mode is passed to onDestroyActionMode, and its holder stays in
                // actionModes afterwards.
                this.callback.onDestroyActionMode((ActionMode) dispatch(157669, (CompatActionMode) objArr[0]));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleOp(i, objArr);
    }

    @Override
    public boolean onCreateActionMode(CompatActionMode mode, Menu menu) {
        // Passes mode and menu under a fixed selector and unboxes the Boolean answer from the
        // wrapped callback.
        return ((Boolean) handleOp(199471, mode, menu)).booleanValue();
    }

    @Override
    public boolean onPrepareActionMode(CompatActionMode mode, Menu menu) {
        return ((Boolean) handleOp(71998, mode, menu)).booleanValue();
    }

    @Override
    public boolean onActionItemClicked(CompatActionMode mode, MenuItem menuItem) {
        return ((Boolean) handleOp(135864, mode, menuItem)).booleanValue();
    }

    @Override
    public void onDestroyActionMode(CompatActionMode mode) {
        handleOp(45914, mode);
    }
}
