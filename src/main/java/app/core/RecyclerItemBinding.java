/*
 * Binds a layout whose only mapped view is a RecyclerView and records in the single dirtyFlags
 * word whether a rebind is pending. Each ViewDataBinding override funnels into dispatchInternal
 * with a fixed key. The cases clear the flag, report whether it is nonzero, or set it to 1 and
 * request a rebind; two further cases answer field-change and setVariable calls. Other remainders
 * fall through to the superclass MTC with the reduced key, and each case that touches dirtyFlags
 * locks the instance.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBinding extends RecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll runs;
     * the cases below only ever write 0 or 1.
     */
    public long dirtyFlags = -1L;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (RecyclerView) objArr[0]);
        // Clears the RecyclerView's tag and tags the root, then marks everything dirty so the
        // first binding pass runs.
        super.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int key = i % (0xcf39c92e ^ DispatchKey.seed());
        switch (key) {
            case 17:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return null;
            case 24:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 25:
                synchronized (this) {
                    this.dirtyFlags = 1;
                }
                requestRebind();
                return null;
            // No field is observed here, so a field-change notice is ignored and reported as
            // unhandled.
            case 26:
                ((Integer) objArr[0]).intValue();
                Object changed = objArr[1];
                ((Integer) objArr[2]).intValue();
                return false;
            // Every variable id is answered with true, although the value is not stored.
            case 34:
                ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                return true;
            default:
                return super.MTC(key, objArr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public Object MTC(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatchInternal(153931);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInternal(138922)).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatchInternal(198987);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchInternal(63844, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchInternal(187734, Integer.valueOf(i), obj)).booleanValue();
    }
}
