/*
 * Data binding for one label inside a FrameLayout, driven by a String held in text. Setting the
 * text through variable id 49 sets dirty bit 1, notifies property 49 and requests a rebind. The
 * binding pass then snapshots and clears dirtyFlags under the lock, formats a string resource with
 * the text and applies the result to the label through TextHelper. As in the other row binding,
 * every override sends a fixed opcode to dispatchText, invalidation sets bit 2, and field changes
 * are always refused.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextRowBinding extends BaseRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView label;
    public long dirtyFlags;
    public final FrameLayout root;

    public TextRowBinding(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: slot 0 is the FrameLayout root and slot 1 the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public TextRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // -1 sets every bit, so the first pass formats the label even before any text is assigned.
        dirtyFlags = -1L;
        root = (FrameLayout) objArr[0];
        root.setTag(null);
        label = (TextView) objArr[1];
        label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Routes an operation code to the matching binding step.
    private Object dispatchText(int i, Object... objArr) {
        boolean z = false;
        int i2 = i % (SeedProvider.getIntKey() ^ 0xcf39c92e);
        switch (i2) {
            case 2:
                // text is written without the lock; only the dirty mask is guarded.
                text = (String) objArr[0];
                synchronized (this) { dirtyFlags |= 1;
                }
                // Property id 49 matches the only id that the variable case accepts.
                notifyPropertyChanged(49);
                super.requestRebind();
                return null;
            case 17:
                long j;
                synchronized (this) {
                    // Snapshot and clear together, so text set during the pass sets a fresh bit
                    // and requests its own rebind.
                    j = dirtyFlags;
                    dirtyFlags = 0;
                }
                String str = text;
                String str2 = null;
                // Either the text bit or the invalidate bit triggers reformatting.
                long j2 = j & 3;
                if (j2 != 0) {
                    z = true;
                }
                if (z) {
                    // getString formats the resource with the current text as its single argument;
                    // when the mask has neither bit set, the label is left alone.
                    str2 = label.getResources().getString(2131755324, str);
                }
                if (z) {
                    TextHelper.dispatch(247766, this.label, str2);
                }
                return null;
            case 24:
                synchronized (this) {
                    // z starts false, so a clean mask returns false and any set bit returns true.
                    if (dirtyFlags != 0)
                        z = true;
                }
                return z;
            case 25:
                // Assigns bit 2 instead of OR-ing it in, which drops bit 1; bit 2 is still inside
                // mask 3, so the next pass reformats anyway.
                synchronized (this) { dirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 26:
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                ((Integer) objArr[2]).intValue();
                return Boolean.valueOf(false);
            case 34:
                int intValue2 = ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                // Only id 49 is handled; its value is cast to String and passed back through
                // invoke with a fixed opcode.
                if (49 != intValue2) {
                    return Boolean.valueOf(false);
                }
                invoke(131392, (String) obj2);
                return Boolean.valueOf(true);
            default:
                // Unmatched remainders go to the superclass with the reduced code.
                return super.invoke(i2, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchText(i, objArr);
    }

    @Override
    public void executeBindings() {
        dispatchText(172701, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchText(349146, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchText(146431, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchText(360410, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchText(26312, Integer.valueOf(i), obj)).booleanValue();
    }
}
