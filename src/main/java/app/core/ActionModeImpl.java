/*
 * Runs an action mode on an ActionBarContextView. The title, subtitle, custom view and
 * title-optional flag are written to and read back from that view. The menu is a MenuBuilder that
 * reports back to this object. Finish, prepare and item-click events go to the ActionModeCallback.
 * Each public method and dispatch pass an int code and arguments to dispatch2. dispatch2 reduces
 * the code modulo a key-derived divisor and runs the matching case. Codes with no case go to the
 * superclass dispatch, and one code falls through to the item-click handling after the switch.
 */
package app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ActionModeImpl
extends ActionModeWrapper
implements MenuBuilder.Callback {
    /**
     * Used only to turn string resource ids into text for the title and subtitle.
     */
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionModeCallback callback;
    /**
     * A weak reference, so this mode does not keep the custom view reachable; it is null while no
     * view is set.
     */
    public WeakReference<View> weakCustomView;
    /**
     * Stays true once the mode has finished, so the destroy callback runs at most once.
     */
    public boolean finished;
    public MenuBuilder menu;
    public boolean titleOptional2;

    private Object dispatch2(int n, Object ... arrobject) { int n0 = n % (0xcf39c92e ^ SeedProvider.getIntKey()); switch (n0) {
            case 1: {
                // A repeated finish returns here without calling the callback a second time.
                if (this.finished) return null;
                this.finished = true;
                this.callback.onDestroyActionMode(this);
                return null;
            }
            case 2: {
                Reference reference = this.weakCustomView;
                // Gives null both when no custom view was set and when the weakly held view has
                // already been collected.
                return reference != null ? (View)reference.get() : null;
            }
            case 3: {
                return this.menu;
            }
            case 4: {
                // Built from the bar view's context rather than from the stored context.
                return new ActionMenuInflater(this.actionBarView.getContext());
            }
            case 5: {
                return this.actionBarView.getSubtitle();
            }
            case 7: {
                return this.actionBarView.getTitle();
            }
            case 9: {
                // Hands the current menu to the callback so it can update its items.
                this.callback.onPrepareActionMode(this, this.menu);
                return null;
            }
            case 10: {
                return this.actionBarView.isTitleOptional();
            }
            case 11: {
                View view = (View)arrobject[0];
                this.actionBarView.setCustomView(view);
                // Passing null clears both the bar's view and the weak reference, so a later read
                // gives null.
                this.weakCustomView = view != null ? new WeakReference<View>(view) : null;
                return null;
            }
            default: {
                return super.dispatch(n0, arrobject);
            }
            case 12: {
                int n2 = (Integer)arrobject[0];
                // Resolves the resource id through the context and then goes through setSubtitle,
                // which re-enters dispatch2 with the text.
                this.setSubtitle(this.context.getString(n2));
                return null;
            }
            case 13: {
                CharSequence charSequence = (CharSequence)arrobject[0];
                this.actionBarView.setSubtitle(charSequence);
                return null;
            }
            case 661: {
                MenuBuilder e2 = (MenuBuilder)arrobject[0];
                // Re-prepares the menu through invalidate before the overflow menu is shown.
                this.invalidate();
                this.actionBarView.showOverflowMenu();
                return null;
            }
            case 15: {
                int n3 = (Integer)arrobject[0];
                this.setTitle(this.context.getString(n3));
                return null;
            }
            case 16: {
                CharSequence charSequence = (CharSequence)arrobject[0];
                this.actionBarView.setTitle(charSequence);
                return null;
            }
            case 17: {
                boolean bl = (Boolean)arrobject[0];
                // Keeps the superclass flag and the bar view in step; the getter case reads the
                // value back from the view.
                super.setTitleOptional(bl);
                this.actionBarView.setTitleOptional(bl);
                return null;
            }
            case 504: 
        }
        // Only the empty label just above leaves the switch without returning, so only that code
        // reaches this item-click handling. It expects the menu and the clicked item at positions
        // 0 and 1.
        MenuBuilder e3 = (MenuBuilder)arrobject[0];
        MenuItem menuItem = (MenuItem)arrobject[1];
        return this.callback.onActionItemClicked(this, menuItem);
    }

    public ActionModeImpl(Context context, ActionBarContextView actionBarContextView, ActionModeCallback actionModeCallback, boolean bl) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = actionModeCallback;
        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items go in the bar when there is space.
        this.menu = new MenuBuilder(actionBarContextView.getContext()).setDefaultShowAsAction(1);
        // Registers this object as the menu's callback, so item selections and menu mode changes
        // come back through onMenuItemSelected and onMenuModeChange.
        this.menu.setCallback(this);
        this.titleOptional2 = bl;
    }

    @Override
    public void finish() {
        this.dispatch2(71327);
    }

    @Override
    public View getCustomView() {
        return (View)this.dispatch2(2);
    }

    @Override
    public Menu getMenu() {
        return (Menu)this.dispatch2(259029);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return (MenuInflater)this.dispatch2(367896);
    }

    @Override
    public CharSequence getSubtitle() {
        return (CharSequence)this.dispatch2(180197);
    }

    @Override
    public CharSequence getTitle() {
        return (CharSequence)this.dispatch2(217739);
    }

    @Override
    public void invalidate() {
        this.dispatch2(244019);
    }

    @Override
    public boolean isRunning() {
        return (Boolean)this.dispatch2(78844);
    }

    @Override
    public void onMenuModeChange(MenuBuilder e2) {
        this.dispatch2(315997, e2);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder e2, MenuItem menuItem) {
        return (Boolean)this.dispatch2(338364, e2, menuItem);
    }

    @Override
    public void setCustomView(View view) {
        this.dispatch2(37551, view);
    }

    @Override
    public void setSubtitleResId(int n) {
        this.dispatch2(157680, n);
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        this.dispatch2(180205, charSequence);
    }

    @Override
    public void setTitleResId(int n) {
        this.dispatch2(236517, n);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.dispatch2(244026, charSequence);
    }

    @Override
    public void setTitleOptional(boolean bl) {
        this.dispatch2(161439, bl);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatch2(n, arrobject);
    }
}
