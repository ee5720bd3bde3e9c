/*
 * Data binding for a row with three text views and three icons, driven by a List of Booleans set
 * through setItems. Entry 0 styles the title and first icon, entry 1 the subtitle and second icon,
 * and entry 2 the value and third icon; each view gets a pair of colors or drawables plus its
 * flag. Every public override sends a fixed opcode to dispatchBinding, where the remainder selects
 * storing items, running the binding pass, reporting or resetting dirty state, or accepting a
 * variable. Setting items sets dirty bit 1 and requests a rebind, and the binding pass later
 * snapshots and clears the dirty mask under the lock.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.welnolia.cardapp.R;

public class ImageRowBinding extends DetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    /**
     * Pending-work mask: bit 1 means the items changed and bit 2 is set by invalidateAll; it
     * starts at -1, so the first pass treats everything as dirty.
     */
    public long dirtyFlags;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public ImageRowBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 7 views: slots 0, 2, 4 and 6 hold the container and the three text
        // views, and slots 1, 3 and 5 hold the icons, as the next constructor reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ImageRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The ImageViews from slots 1, 3 and 5 go to the superclass constructor in that order.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (ImageView) objArr[3], (ImageView) objArr[5]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) objArr[4];
        this.subtitleView.setTag(null);
        this.valueView = (TextView) objArr[6];
        this.valueView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        setRootTag(view);
        // Requests the first rebind right away; with items still null, every flag unboxes to false
        // in that pass.
        invalidateAll();
    }

    // Routes an operation code to the matching binding step.
    private Object dispatchBinding(int i, Object... objArr) {
        boolean z = false;
        // The opcode is reduced modulo a key-derived value; unmatched remainders go to the
        // superclass with the reduced code, not the original one.
        int i2 = i % (SeedProvider.getIntKey() ^ 0xcf39c92e);
        switch (i2) {
            case 2:
                this.items = (List) objArr[0];
                // The lock guards dirtyFlags against the snapshot taken by the binding pass, which
                // may run at another time.
                synchronized (this) { this.dirtyFlags |= 1;
                }
                // Property id 16 is the same id that the variable case below accepts for items.
                notifyPropertyChanged(16);
                super.requestRebind();
                return null;
            case 17:
                long j;
                // Snapshot and clear in one locked step, so a change made during this pass sets a
                // fresh bit and requests its own rebind instead of being lost.
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                List<Boolean> list = this.items;
                boolean z2 = false;
                boolean z3 = false;
                // Mask 3 covers both the items bit and the invalidate bit, so either one restyles
                // all six views.
                if ((j & 3) != 0) {
                    Boolean fromList = null;
                    Boolean fromList2;
                    Boolean fromList3;
                    // ViewDataBinding.getFromList returns null for a null list or a missing index,
                    // so a list shorter than three leaves the missing flags false after safeUnbox.
                    if (list != null) {
                        fromList = ViewDataBinding.getFromList(list, 0);
                        fromList2 = ViewDataBinding.getFromList(list, 2);
                        fromList3 = ViewDataBinding.getFromList(list, 1);
                    } else {
                        fromList2 = null;
                        fromList3 = null;
                    }
                    // Example: items [true, false, true] give z3 = true for the title and first
                    // icon, z = false for the subtitle and second icon, and z2 = true for the
                    // value and third icon.
                    z3 = ViewDataBinding.safeUnbox(fromList);
                    z2 = ViewDataBinding.safeUnbox(fromList2);
                    z = ViewDataBinding.safeUnbox(fromList3);
                }
                if ((j & 3) != 0) {
                    TextView textView = this.titleView;
                    // Each text view gets the same pair of colors, fetched from its own resources,
                    // together with that view's flag.
                    int colorFromResource = ViewDataBinding.getColorFromResource(textView, 2131099856);
                    int colorFromResource2 = ViewDataBinding.getColorFromResource(this.titleView, R.color.error_color_material_dark);
                    ViewStyler.applyViewStyle(240260, textView, colorFromResource, colorFromResource2, z3);
                    TextView textView2 = this.subtitleView;
                    colorFromResource = ViewDataBinding.getColorFromResource(textView2, 2131099856);
                    colorFromResource2 = ViewDataBinding.getColorFromResource(this.subtitleView, R.color.error_color_material_dark);
                    ViewStyler.applyViewStyle(240260, textView2, colorFromResource, colorFromResource2, z);
                    textView = this.valueView;
                    colorFromResource = ViewDataBinding.getColorFromResource(textView, 2131099856);
                    colorFromResource2 = ViewDataBinding.getColorFromResource(this.valueView, R.color.error_color_material_dark);
                    ViewStyler.applyViewStyle(240260, textView, colorFromResource, colorFromResource2, z2);
                    ImageView imageView = this.firstIcon;
                    // Each icon is handled the same way, using two drawables that ContextHelper
                    // loads from the icon's own context.
                    ViewStyler.applyViewStyle(3, imageView, (Drawable) ContextHelper.dispatch(56312, imageView.getContext(), Integer.valueOf(2131231039)), (Drawable) ContextHelper.dispatch(56312, this.firstIcon.getContext(), Integer.valueOf(2131231040)), z3);
                    imageView = this.secondIcon;
                    ViewStyler.applyViewStyle(3, imageView, (Drawable) ContextHelper.dispatch(56312, imageView.getContext(), Integer.valueOf(2131231039)), (Drawable) ContextHelper.dispatch(56312, this.secondIcon.getContext(), Integer.valueOf(2131231040)), z);
                    imageView = this.thirdIcon;
                    ViewStyler.applyViewStyle(3, imageView, (Drawable) ContextHelper.dispatch(56312, imageView.getContext(), Integer.valueOf(2131231039)), (Drawable) ContextHelper.dispatch(56312, this.thirdIcon.getContext(), Integer.valueOf(2131231040)), z2);
                }
                return null;
            case 24:
                // Reports pending work while any dirty bit is still set.
                synchronized (this) { return this.dirtyFlags != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
                }
            case 25:
                // Replaces the mask with bit 2 instead of OR-ing it in; bit 2 still falls inside
                // mask 3, so the next pass restyles everything.
                synchronized (this) { this.dirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 26:
                // Field changes are never handled: the arguments are read and false is always
                // returned.
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                ((Integer) objArr[2]).intValue();
                return Boolean.valueOf(false);
            case 34:
                int intValue2 = ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                // Only variable id 16 is accepted; its value is cast to List, and the cast accepts
                // any List.
                if (16 != intValue2) {
                    return Boolean.valueOf(false);
                }
                setItems((List) obj2);
                return Boolean.valueOf(true);
            default:
                return super.invoke(i2, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchBinding(i, objArr);
    }

    @Override
    public void setItems(List<Boolean> list) {
        // Each public override below passes its own fixed opcode and arguments to the dispatcher,
        // unboxing the result where a boolean is expected.
        dispatchBinding(86344, list);
    }

    @Override
    public void executeBindings() {
        dispatchBinding(229011, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchBinding(116398, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(146431, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchBinding(187726, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchBinding(52590, Integer.valueOf(i), obj)).booleanValue();
    }
}
