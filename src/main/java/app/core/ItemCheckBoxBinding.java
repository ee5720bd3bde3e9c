/*
 * Binds a row made of a LinearLayout, a CheckBox and an inherited title TextView to a
 * ScopedHandle. Setting the handle or invalidating marks bits in mDirtyFlags and requests a
 * rebind; executeBindings later snapshots and clears those bits, reads name, checked and enabled
 * state from the handle and pushes them into the views. Every public override routes through
 * handleBindingAction by call id, and ids with no matching case fall back to the superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCheckBoxBinding extends PreferenceInformationMaterialBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;
    public final CheckBox checkBox;

    /**
     * Bit 0x1 marks a new handle and 0x2 a full invalidation; 0x4 and 0x8 are set only inside a
     * bind pass to pick fallback or named text. Starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    private Object handleBindingAction(int opcode, Object... args) {
        // The remainder, not the raw opcode, selects the case and is also what the superclass
        // receives when no case matches.
        int action = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (action) {
            case 2:
                this.holder = (ScopedHandle) args[0];
                // The update is locked because binding passes read and clear the same field.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Notifies observers of variable id 29, the same id setVariable accepts.
                notifyPropertyChanged(29);
                super.requestRebind();
                return null;
            case 17:
                long dirty;
                // Snapshot and reset happen under the lock, so changes arriving during this pass
                // set fresh bits and cause another pass instead of being lost.
                synchronized (this) {
                    dirty = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                ScopedHandle handle = holder;
                String text = null;
                int textId = 0;
                String itemValue = null;
                boolean hasName = false;
                boolean checked = false;
                boolean enabled = false;
                // Bits 0x1 or 0x2 mean the handle or everything changed, so name, enabled and
                // checked are read; with no handle they stay null and false.
                if ((dirty & 0x3L) != 0) {
                    if (handle != null) {
                        itemValue = (String) handle.dispatch(194842);
                        enabled = (Boolean) handle.dispatch(198543);
                        checked = (Boolean) handle.dispatch(81049);
                    }
                    // A non-null name is chosen with 0x8; otherwise 0x4 asks for the string
                    // resource below.
                    hasName = (itemValue != null) ? true : false;
                    if ((dirty & 0x3L) != 0) {
                        if (hasName) {
                            dirty |= 0x8L;
                        } else {
                            dirty |= 0x4L;
                        }
                    }
                }
                String itemInfo = null;
                if ((dirty & 0x4L) != 0) {
                    textId = 0;
                    if (handle != null) {
                        textId = (Integer) handle.dispatch(319334);
                    }
                    // The fallback text is resolved through the root view's Context from the
                    // resource id the handle supplies.
                    itemInfo = this.getRoot().getContext().getString(textId);
                }
                if ((dirty & 0x3L) != 0) {
                    // E.g. a handle whose name is "Alarm" shows "Alarm"; one with a null name
                    // shows its resource string.
                    text = hasName ? itemValue : itemInfo;
                }
                if ((dirty & 0x3L) != 0) {
                    // Checked state goes through CompoundButtonBinder and the title through
                    // TextHelper; checkbox and title share one enabled flag.
                    CompoundButtonBinder.dispatchSetChecked(319091, this.checkBox, checked);
                    this.checkBox.setEnabled(enabled);
                    TextHelper.dispatch(247766, this.titleText, text);
                    this.titleText.setEnabled(enabled);
                }
                return null;
            case 24:
                synchronized (this) {
                    // True while any dirty bit remains, meaning a pass is still owed.
                    return (mDirtyFlags != 0) ? (Object) true : (Object) false;
                }
            case 25:
                synchronized (this) {
                    // Replaces the flags with only 0x2, which a bind pass treats as everything
                    // changed.
                    mDirtyFlags = 0x2;
                }
                requestRebind();
                return null;
            case 26:
                // No observable fields are tracked, so field changes never cause a rebind.
                return false;
            case 34:
                int j = (Integer) args[0];
                Object obj = args[1];
                // Only variable id 29 is accepted: the value is handed on to call and reported as
                // handled, while other ids return false.
                if (29 == j) {
                    this.call(82590, (ScopedHandle) obj);
                    return Boolean.TRUE;
                }
                return false;
        }
        return super.call(action, args);
    }

    @Override
    public Object call(int opcode, Object... args) {
        return handleBindingAction(opcode, args);
    }

    public ItemCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 3 views into an array indexed the way the other
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the title TextView, which the superclass stores as titleText.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        // Tags are cleared on each bound view before the root receives the binding tag.
        this.container.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the rebind it requests can reach them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        handleBindingAction(165193);
    }

    @Override
    public void invalidateAll() {
        handleBindingAction(90121);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) handleBindingAction(142676);
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object itemId, int fieldId) {
        return (boolean) handleBindingAction(63844, fieldIndex, itemId, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return (boolean) handleBindingAction(123916, variableId, value);
    }
}
