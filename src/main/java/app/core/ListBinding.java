/*
 * Data-binding class for a list screen with a FrameLayout root, a title TextView and a
 * RecyclerView. It binds a title string and a boolean style flag onto the title view. Lifecycle
 * overrides pass fixed ids into updateBindings, which reduces them modulo a key from
 * SeedProvider.getIntKey() and forwards unmatched opcodes to the superclass. A dirtyFlags mask,
 * held under this object's lock, tracks changes: bit 1 for the flag, bit 2 for the title and bit 4
 * from invalidateAll. executeBindings snapshots and clears the mask, then rewrites only the
 * affected parts.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

public class ListBinding extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is mapped to slot 2. The title view sits in slot 1, filled by
        // mapBindings without an id entry here.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public final FrameLayout root;
    /**
     * Starting at -1 sets all bits, so the first executeBindings applies both the title and the
     * style.
     */
    public long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent component, View view) {
        // Three slots: slot 0 is the root, slot 1 the title view and slot 2 the list.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public ListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        root = (FrameLayout) bindings[0];
        root.setTag(null);
        // The inherited title view also has its binding tag cleared after mapping.
        super.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return updateBindings(method, args);
    }

    @Override
    public void executeBindings() {
        updateBindings(33803);
    }

    @Override
    public void invalidateAll() {
        updateBindings(183971);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) updateBindings(274066);
    }

    @Override
    public boolean onFieldChange(int fieldId, Object target, int a) {
        return (Boolean) updateBindings(296592, fieldId, target, a);
    }

    @Override
    public boolean setVariable(int resId, Object value) {
        return (Boolean) updateBindings(183980, resId, value);
    }

    private Object updateBindings(int method, Object... args) {
        Boolean returnValue = null;

        int opcode = (method % (0xcf39c92e ^ SeedProvider.getIntKey()));
        switch (opcode) {
            case 3:
                // Stores the flag, ORs in bit 1, notifies property 9 and requests a rebind.
                super.titleFlag = (Boolean) args[0];
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(9);
                super.requestRebind();
                break;
            case 4:
                // Stores the title, ORs in bit 2, notifies property 12 and requests a rebind.
                super.title = (String) args[0];
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                notifyPropertyChanged(12);
                super.requestRebind();
                break;
            case 17: {
                long dirtyFlagsCopy;
                synchronized (this) {
                    dirtyFlagsCopy = dirtyFlags;
                    dirtyFlags = 0L;
                }
                boolean flag = super.titleFlag;
                String text = super.title;
                // Mask 5 is bit 1 plus bit 4 (flag changed, or full invalidate), and mask 6 is bit
                // 2 plus bit 4 (title changed, or full invalidate). For example, setting only the
                // title gives a copy of 2: 2 & 6 = 2 writes the text, and 2 & 5 = 0 skips the
                // styling.
                long flagChanged = 5L & dirtyFlagsCopy;
                if ((dirtyFlagsCopy & 6L) != 0L) {
                    TextHelper.dispatch(247766, super.titleView, text);
                }
                if (flagChanged != 0L) {
                    // ViewStyler applies a style to the title view based on the boolean flag.
                    ViewStyler.applyViewStyle(322863, super.titleView, flag);
                }
                break;
            }
            case 24: {
                boolean pending;
                synchronized (this) {
                    pending = dirtyFlags != 0L;
                }
                returnValue = pending;
                break;
            }
            case 25:
                synchronized (this) {
                    // Assigns 4, which hits both mask 5 and mask 6, so the next bind rewrites the
                    // text and the style together.
                    dirtyFlags = 4L;
                }
                requestRebind();
                break;
            case 26: {
                ((Integer) args[0]).intValue();
                Object target = args[1];
                ((Integer) args[2]).intValue();
                // Field changes are always reported as unhandled.
                returnValue = false;
                break;
            }
            case 34: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                boolean handled;
                // Id 9 takes a Boolean, which is unboxed, so a null value throws. Id 12 takes a
                // String. Both are stored through dispatch and return true, and any other id
                // returns false.
                if (9 == variableId) {
                    dispatch(262783, ((Boolean) value).booleanValue());
                    handled = true;
                } else if (12 != variableId) {
                    handled = false;
                } else {
                    dispatch(120132, (String) value);
                    handled = true;
                }
                returnValue = handled;
                break;
            }
            default:
                return super.dispatch(opcode, args);
        }
        return returnValue;
    }

}
