/*
 * Data binding for a layout with a coordinator root, a toolbar and a recycler. Construction maps
 * three views, tags the root and invalidates everything. That dirty flag is cleared when bindings
 * execute, and the pending check reports whether it is non-zero. The three-argument field-change
 * case returns false, so no field change is treated as handled.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

public class ToolbarRecyclerBinding extends SimpleListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so every bit is set before the constructor's invalidate. Zero means no work is
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value is the slot in the bindings array that mapBindings fills for that view id.
        // Slot 0 is taken by the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    private Object handle(int code, Object... args) {
        Boolean ret = null;
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 17:
                // Every access to the flag in this class locks on this.
                synchronized (this) {
                    mDirtyFlags = 0L;
                }
                return null;
            case 24:
                synchronized (this) {
                    ret = false;
                    if (mDirtyFlags != 0L) {
                        ret = true;
                    }
                }
                break;
            case 25:
                synchronized (this) {
                    mDirtyFlags = 1L;
                }
                // Called after the lock is released, so scheduling the rebind does not happen
                // while holding it.
                requestRebind();
                return null;
            case 26:
                int boundFieldFromLookup = ((Integer) args[0]).intValue();
                Object object = args[1];
                int fieldId = ((Integer) args[2]).intValue();
                ret = false;
                break;
            case 34:
                int boundFieldToLookup = ((Integer) args[0]).intValue();
                Object obj = args[1];
                ret = true;
                break;
            default:
                return super.dispatch(packed, args);
        }
        return ret;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, toolbar at 1 and recycler at 2, matching the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings are cast by slot, so a layout whose views differ fails here with
        // ClassCastException. The toolbar slot is cast to CustomFrameLayout2.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[2], (CustomFrameLayout2) bindings[1]);
        // Clearing the tag drops the marker string the inflated root carried, which is no longer
        // needed once mapping is done.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        handle(326615);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)handle(18794);
    }

    @Override
    public void invalidateAll() {
        handle(236527);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean)handle(116400, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean)handle(232782, variableId, variable);
    }
}
