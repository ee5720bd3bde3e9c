/*
 * Data-binding implementation for a search fragment layout that has no bindable variables. The
 * static idMap maps the alert-convert button and the query field to slots 1 and 2 of the mapped
 * view array, and slot 0 is the coordinator root. Each ViewDataBinding override passes a selector
 * to dispatch2. Its branches clear, test or set the dirty4 flag under this object's lock, report
 * field changes as unhandled, and accept variables.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public class FragmentSearchBinding extends ContextMenuPageBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirty4;
    public static final ViewDataBinding.IncludedLayouts sparseIdMap = null;

    static {
        idMap.put(R.id.button_alert_convert, 1);
        idMap.put(R.id.edit_query, 2);
    }

    public FragmentSearchBinding(DataBindingComponent eVar, View view) {
        // mapBindings fills an array of three views, so the constructor below can read indices 0
        // to 2.
        this(eVar, view, mapBindings(eVar, view, 3, sparseIdMap, idMap));
    }

    public FragmentSearchBinding(DataBindingComponent eVar, View view, Object[] objArr) {
        // Slot 2 becomes the FrameLayout and slot 1 the LabelView, matching the idMap entries for
        // edit_query and button_alert_convert.
        super(eVar, view, 0, (FrameLayout) objArr[2], (CoordinatorLayout) objArr[0], (LabelView) objArr[1]);
        // Starting at -1 marks every bit dirty.
        this.dirty4 = -1L;
        this.coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatch2(285321, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatch2(236528, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatch2(37574, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch2(281574, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatch2(11287, new Object[0]);
    }

    private Object dispatch2(int i, Object... objArr) {
        int i2 = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (i2) {
            case 17:
                // dirty4 is only read or written inside synchronized (this), so the rebind pass
                // and an invalidate from another thread see a consistent value.
                synchronized (this) {
                    this.dirty4 = 0L;
                }
                return null;
            case 24:
                Boolean bool = false;
                synchronized (this) {
                    if (this.dirty4 != 0) {
                        bool = true;
                    }
                }
                return bool;
            case 25:
                synchronized (this) {
                    // The flag is set before requestRebind so that the scheduled pass finds work
                    // pending.
                    this.dirty4 = 1L;
                }
                requestRebind();
                return null;
            case 26:
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                int intValue2 = ((Integer) objArr[2]).intValue();
                // There are no observed fields, so every field change is reported as unhandled.
                return false;
            case 34:
                ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                // Any variable id is accepted without being stored, and the branch returns true.
                return true;
            default:
                return super.MTC(i2, objArr);
        }
    }

    @Override
    public Object MTC(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }
}
