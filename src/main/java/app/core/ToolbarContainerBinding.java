/*
 * Binds a layout with a coordinator root, a toolbar and a container, and keeps pending work in
 * dirtyFlags. The constructor maps three views from the root, clears the root's tag, tags the root
 * and calls invalidateAll. Each overridden binding hook routes through dispatchInternal, which
 * picks a case from the opcode's remainder modulo a value derived from SeedProvider's key and
 * passes unmatched codes to the parent's dispatch.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public class ToolbarContainerBinding extends ActivitySimpleContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until a case resets it.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps view ids to slots in the bindings array: the toolbar to slot 1 and the container to
     * slot 2. Slot 0 holds the root, which the constructor casts to CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root)  {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 2 is cast to FrameLayout, slot 0 to CoordinatorLayout and slot
        // 1 to CustomFrameLayout2, matching the id map.
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (CustomFrameLayout2) bindings[1]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(330377);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(56334);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return (Boolean) dispatchInternal(341648, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(153940, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings()  {
        dispatchInternal(247781);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        int code = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 17:{
                // Only clears dirtyFlags under the object's lock; nothing is written to the views.
                synchronized (this) {
                    dirtyFlags= 0;
                }
                break;
            }
            case 24:{
                // Reports pending work whenever dirtyFlags is non-zero, reading it under the same
                // lock used for the writes.
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
            case 25:{
                // Sets one dirty bit under the lock, then requests a rebind after releasing it.
                synchronized (this) {
                    dirtyFlags = 1L;
                }
                requestRebind();
                break;
            }
            case 26:{
                int localFieldId = ((Integer) args[0]).intValue();
                Object object = args[1];
                int fieldId = ((Integer) args[2]).intValue();
                // Every field change is ignored and reported as unhandled.
                return false;
            }
            case 34:{
                int variableId = ((Integer) args[0]).intValue();
                Object variable = args[1];
                // Stores nothing and reports success for any variable id.
                return true;
            }
            default:
                // The parent gets the reduced code, not the original opcode.
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
