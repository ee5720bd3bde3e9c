/*
 * Data binding for a layout with a root constraint layout and one image view, with no variables
 * and no included bindings. Its hooks funnel into a keyed switch. Executing only clears the dirty
 * flag, invalidating sets it and requests a rebind, and a binding counts as pending while the flag
 * is non-zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

public class NotificationIconBinding extends PreferenceCategoryBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view lands in bound-view slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.notification_main_column_container, 1);
    }

    public NotificationIconBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-element array from the id table, with no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public NotificationIconBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(
                bindingComponent,
                view,
                0,
                (ImageView) boundViews[1]
        );
        // -1 marks the binding dirty until the first execute clears it.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) boundViews[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private Object dispatchBindingCommand(int commandCode, Object... params) {
        Boolean result;
        // Remainders not handled here go to the parent already reduced.
        int bindingCommandKey = commandCode % (0xcf39c92e ^ SeedProvider.getIntKey());

        switch (bindingCommandKey) {
            // There is nothing to bind, so executing just clears the flag under the lock.
            case 17:
                synchronized (this) {
                    mDirtyFlags = 0;
                }
                return null;

            case 24:
                synchronized (this) {
                    result = mDirtyFlags != 0;
                }
                return result;

            // After construction, 1 is the only non-zero value this class writes.
            case 25:
                synchronized (this) {
                    mDirtyFlags = 1;
                }
                requestRebind();
                return null;

            // No observed fields exist, so any field change answers false.
            case 26:
                int fieldType = (int) params[0];
                Object binding = params[1];
                int field = (int) params[2];
                return false;

            // Answers true for any id and value without storing anything.
            case 34:
                int clickId = (int) params[0];
                Object view = params[1];
                return true;

            default:
                return super.dispatch(bindingCommandKey, params);
        }
    }

    @Override
    public Object dispatch(int commandCode, Object... params) {
        return dispatchBindingCommand(commandCode, params);
    }

    @Override
    public void executeBindings() {
        dispatchBindingCommand(311599);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBindingCommand(146430);
    }

    @Override
    public void invalidateAll() {
        dispatchBindingCommand(349147);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBindingCommand(300346, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchBindingCommand(191488, variableId, variable);
    }
}
