/*
 * Data binding for a layout whose root LinearLayout holds an included header binding and a
 * RecyclerView mapped from the toolbar id. Each overridden ViewDataBinding callback routes through
 * handle, which picks a branch by the code's remainder against a runtime key and passes unmatched
 * remainders to the superclass. The binding evaluates no expressions of its own: dirtyFlags only
 * record invalidation and header changes, and executing or invalidating mostly forwards to the
 * header.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

public class ToolbarLayoutBinding extends LayoutBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // The root view in slot 0 holds one include whose binding lands in slot 1, which the
        // constructor reads back as the header.
        INCLUDES.setIncludes(0, new String[]{FileUtil.decodeStringOffset("", (short) (SeedProvider.getIntKey() ^ -10663), (short) (SeedProvider.getIntKey() ^ -8946))}, new int[]{1}, new int[]{2131493012});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public ToolbarLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    public ToolbarLayoutBinding(DataBindingComponent component, View view, Object[] args) {
        // mapBindings fills the array by slot: 0 is the root LinearLayout, 1 the header binding, 2
        // the RecyclerView.
        super(component, view, 1, (ListItemBinding2) args[1], (RecyclerView) args[2]);
        // All bits set, so the binding counts as pending before its first execution.
        this.dirtyFlags = -1;
        // Makes the header a contained binding, so its rebind requests go through this binding.
        setContainedBinding(super.header);
        this.rootLayout = (LinearLayout) args[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        handle(86367);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) handle(75104)).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) handle(244044, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        handle(232779, owner);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void executeBindings() {
        handle(206487);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) handle(101384, i, obj, i2)).booleanValue();
    }

    private Object handle(int i, Object... args) {
        int index = i % (-818296530 ^ SeedProvider.getIntKey());
        boolean result = true;
        int intValue;
        Object obj;
        switch (index) {
            case 4:
                obj = (ListItemBinding2) args[0];
                intValue = ((Integer) args[1]).intValue();
                // Only field id 0 of the header is tracked: it sets bit 1 and returns true, while
                // any other id returns false and leaves the flags alone.
                if (intValue != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                }
                return Boolean.valueOf(result);
            case 17:
                synchronized (this) {
                    // Flags are cleared before the header executes, so an invalidation arriving
                    // during execution sets them again instead of being lost.
                    this.dirtyFlags = 0;
                }
                ViewDataBinding.executeBindingsOn(super.header);
                break;
            case 24:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return Boolean.valueOf(true);
                    }
                }
                return Boolean.valueOf(super.header.hasPendingBindings());
            case 25:
                synchronized (this) {
                    // Replaces rather than ORs the flags, then invalidates the header and
                    // schedules a rebind.
                    this.dirtyFlags = 2;
                }
                super.header.invalidateAll();
                requestRebind();
                break;
            case 26:
                intValue = ((Integer) args[0]).intValue();
                obj = args[1];
                int intValue2 = ((Integer) args[2]).intValue();
                // Only local field id 0 is forwarded, with the header binding and field id; other
                // ids report no change.
                if (intValue == 0) {
                    return Boolean.valueOf(((Boolean) handle(228998, (ListItemBinding2) obj, Integer.valueOf(intValue2))).booleanValue());
                }
                return Boolean.valueOf(false);
            case 31:
                LifecycleOwner owner = (LifecycleOwner) args[0];
                super.setLifecycleOwner(owner);
                super.header.setLifecycleOwner(owner);
                break;
            case 34:
                ((Integer) args[0]).intValue();
                obj = args[1];
                return Boolean.valueOf(true);
            default:
                // The superclass receives the remainder, not the original code.
                return super.invoke(index, args);
        }
        return null;
    }
}
