/*
 * Data binding for a layout whose single bound view is a root FrameLayout, with no variables or
 * observed fields of its own. Every ViewDataBinding callback goes through dispatchAction with a
 * fixed id. The remainder after a key-derived modulus picks a case that sets, tests or clears
 * mDirtyFlags, and any remainder without a case goes to the superclass's invoke. The dirty flags,
 * guarded by this object's monitor, are the state shared by invalidation, the pending check and
 * binding execution.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends SelectDialogItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a new binding reports pending work until the flags are
     * cleared.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects one view, which the second constructor reads as bindings[0].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // The root FrameLayout's tag is cleared and the root view is tagged with this binding
        // before invalidateAll requests the first rebind.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Routes the binding callbacks by action code; unknown codes go to the superclass.
    private Object dispatchAction(int action, Object... args) {
        int key = SeedProvider.getIntKey();
        Object result = null;
        int code = action % (key ^ 0xCF39C92E);
        switch (code) {
            default: {
                // The reduced code, not the original action, is passed on.
                return super.invoke(code, args);
            }
            case 34: {
                ((Integer) args[0]).intValue();
                Object value = args[1];
                // Any variable id is accepted, and its value is discarded.
                return true;
            }
            case 26: {
                int fieldId = (Integer) args[0];
                Object field = args[1];
                int fieldChangeId = (Integer) args[2];
                return false;
            }
            case 25: {
                synchronized (this) {
                    // Marks the binding dirty, then requests a rebind outside the lock.
                    this.mDirtyFlags = 1L;
                }
                this.requestRebind();
                return null;
            }
            case 24: {
                synchronized (this) {
                    return this.mDirtyFlags != 0L;
                }
            }
            case 17: {
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                    return result;
                }
            }
        }
    }

    @Override
    public Object invoke(int action, Object... args) {
        return this.dispatchAction(action, args);
    }

    @Override
    public void executeBindings() {
        this.dispatchAction(300337, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatchAction(244034, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        this.dispatchAction(319115, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return (Boolean) this.dispatchAction(349148, fieldId, object, fieldChangeId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return (Boolean) this.dispatchAction(78868, variableId, object);
    }
}
