/*
 * Data-binding class for a layout with a root LinearLayout and three id-mapped child views, which
 * it passes up to NotificationTemplateBinding. Each binding callback sends a code to
 * dispatchBinding, which picks a branch from the remainder modulo a SeedProvider-derived value and
 * otherwise defers to the superclass's MTC. mDirtyFlags, guarded by synchronized (this), records
 * whether a rebind is pending, and no branch here binds variable values.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public class IconBinding extends NotificationTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, hence four
     * slots in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.icon_only, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.ifRoom, 3);
    }

    public IconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public IconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 are cast to AttributeStore and slot 3 to TextView, matching the ids
        // registered in the static block.
        super(bindingComponent, view, 0, (AttributeStore) bindings[1], (TextView) bindings[3], (AttributeStore) bindings[2]);
        // Starts with every bit set, so the binding counts as pending until a branch clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root before setRootTag attaches this binding
        // to the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int n, Object obj) {
        return ((Boolean) dispatchBinding(153948, n, obj)).booleanValue();
    }

    @Override
    public Object MTC(int d, Object... args) {
        return dispatchBinding(d, args);
    }

    private Object dispatchBinding(int d, Object... args) {
        int _dirtyFlags;

        int index = d % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 17:
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                return null;
            case 24:
                synchronized (this) {
                    _dirtyFlags = this.mDirtyFlags != 0L ? 1 : 0;
                }
                return Boolean.valueOf(_dirtyFlags != 0);
            case 25:
                synchronized (this) {
                    this.mDirtyFlags = 1L;
                }
                // requestRebind runs after the synchronized block, so scheduling a rebind never
                // happens while holding this object's monitor.
                requestRebind();
                return null;
            // Unboxing the first and third arguments throws if either is null or not an Integer;
            // the answer is always false.
            case 26:
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                return false;
            // Reads only the first argument as an Integer and always answers true.
            case 34:
                ((Integer) args[0]).intValue();
                return true;
            default:
                return super.MTC(index, args);
        }
    }

    @Override
    public void executeBindings() {
        dispatchBinding(221503, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchBinding(307852, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(116399, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchBinding(22550, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

}
