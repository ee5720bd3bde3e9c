/*
 * Data-binding class for a list menu layout. It maps five views out of the inflated layout, passes
 * four of them to its superclass and keeps the root LinearLayout itself. Every ViewDataBinding
 * override sends a fixed code to one switch; its binding cases only track a dirty flag and push
 * nothing to the views, and codes it does not handle go to the superclass dispatch.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.welnolia.cardapp.R;

public class ListMenuBinding
extends NotificationTemplateBigMediaNarrowBinding {
    // included layouts and view ids
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the views array given to the second constructor; slot 0 is
     * the root, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty flags of pending bindings
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browser_actions_menu_view, 1);
        sViewsWithIds.put(R.id.browser_actions_menu_items, 2);
        sViewsWithIds.put(R.id.browser_actions_menu_item_text, 3);
        sViewsWithIds.put(R.id.btn_append_card, 4);
    }

    public ListMenuBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the size of the views array: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ListMenuBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 3, 2 and 1 are cast to AttributeStore and slot 4 to TextView, in the order the
        // superclass constructor expects; a layout that puts a different view type in a slot fails
        // with ClassCastException here.
        super(bindingComponent, view, 0, (AttributeStore) views[3], (AttributeStore) views[2], (AttributeStore) views[1], (TextView) views[4]);
        // -1 sets every flag bit, so the binding counts as pending before invalidateAll runs.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Routes each call code to the binding member; unknown codes go to the superclass.
    private Object dispatchBinding(int code, Object... args) {
        // The reduced code, not the original one, is what reaches super.dispatch in the default
        // case.
        int localCode = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (localCode) {
            default: {
                return super.dispatch(localCode, args);
            }
            case 26: {
                ((Integer) args[0]).intValue();
                Object field = args[1];
                ((Integer) args[2]).intValue();
                // Reports that no observed field change needs a rebind, whatever the arguments
                // are.
                return false;
            }
            case 34: {
                ((Integer) args[0]).intValue();
                Object value = args[1];
                // The value is read but not stored; this case reports success for every variable
                // id.
                return true;
            }
            case 25: {
                synchronized (this) {
                    // Marks the binding dirty and then asks for a rebind outside the lock.
                    this.mDirtyFlags = 1L;
                }
                this.requestRebind();
                return null;
            }
            case 24: {
                synchronized (this) {
                    // Any nonzero flag counts as a pending binding.
                    return this.mDirtyFlags != 0L;
                }
            }
            case 17: {
                synchronized (this) {
                    // Clearing the flags is the whole rebind here, since no view receives a value.
                    this.mDirtyFlags = 0L;
                }
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchBinding(code, args);
    }

    @Override
    public void executeBindings() {
        this.dispatchBinding(90113, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)this.dispatchBinding(123906, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        this.dispatchBinding(367917, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)this.dispatchBinding(285330, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return (boolean)this.dispatchBinding(322878, variableId, value);
    }
}
