/*
 * Concrete data binding over a LinearLayout holding a title and a body TextView. It tracks pending
 * changes in a dirty bit mask: summary 0x1, checked 0x2, title 0x4, full invalidation 0x8. Each
 * setter records its bit under the object lock, notifies its property and requests a rebind.
 * executeBindings then takes and clears the mask and updates only the views whose bits are set.
 * Lifecycle overrides all go through one keyed dispatcher, and any index it does not handle falls
 * through to the parent's MTC.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotificationTemplateBinding2 extends PreferenceWidgetSwitchBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no views beyond the three mapped bindings need ids.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView bodyView;

    public final TextView titleView;

    /**
     * Guarded by this object's lock. The constructor's -1 is replaced by 0x8 when invalidateAll
     * runs at the end of construction.
     */
    public long dirtyFlags;

    public NotificationTemplateBinding2(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of views to map. Slot 0 is the root LinearLayout, slot 1 the title
        // and slot 2 the body.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public NotificationTemplateBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                );
        dirtyFlags = -1L;
        // Tags are cleared so that the framework's own binding tags do not remain on the views.
        this.widgetContainer.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.bodyView = (TextView) bindings[2];
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object dispatchBindings(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 4: {
                // Assigns first and then marks the bit, so a rebind that follows reads the new
                // value.
                summary = (String) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
                return null;
            }
            case 5: {
                checked = (Boolean) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                return null;
            }
            case 6: {
                title = (String) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(43);
                super.requestRebind();
                return null;
            }
            case 17: {
                // Snapshots and clears the mask under the lock, so a change made during the update
                // sets a fresh bit and triggers another pass.
                long dirty = 0L;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0;
                }
                String value0 = summary;
                Boolean value1 = checked;
                String value2 = title;
                boolean bool = false;
                // Each mask pairs one variable's bit with 0x8. After only a checked change, dirty
                // is 0x2: only 0x2 & 0xa is non-zero, so just the style step runs. After
                // invalidateAll, dirty is 0x8 and all three steps run.
                long bitmask0 = dirty & 0x9;
                long bitmask1 = dirty & 0xa;
                if (bitmask1 != 0) {
                    // safeUnbox turns a null Boolean into false.
                    bool = ViewDataBinding.safeUnbox(value1);
                }
                long bitmask2 = dirty & 0xc;
                if (bitmask0 != 0) {
                    // Summary text goes to titleView here, and title text goes to bodyView below.
                    TextHelper.dispatch(247766, this.titleView, value0);
                }
                if (bitmask1 != 0) {
                    ViewStyler.applyViewStyle(116382, this.titleView, bool);
                    ViewStyler.applyViewStyle(116382, this.bodyView, bool);
                }
                if (bitmask2 != 0) {
                    TextHelper.dispatch(247766, this.bodyView, value2);
                }
                return null;
            }
            case 24: {
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
            case 25: {
                synchronized (this) {
                    // Replaces the mask rather than OR-ing into it. Because 0x8 selects every
                    // update step, all views are rebound anyway.
                    dirtyFlags = 0x8L;
                }
                requestRebind();
                return null;
            }
            case 26: {
                int localFieldId = (int) args[0];
                Object object = args[1];
                int fieldId = (int) args[2];
                // No observable fields are tracked, since the local field count is 0, so field
                // changes never request a rebind.
                return false;
            }
            case 34: {
                int variableId = (int) args[0];
                Object variable = args[1];

                // The ids 5, 18 and 43 match those passed to notifyPropertyChanged by the summary,
                // checked and title setters. Any other id is rejected with false.
                if (variableId == 5) {

                    MTC(97608, (String) variable);
                    return true;
                } else if (variableId == 18) {

                    MTC(187705, (Boolean) variable);
                    return true;
                } else if (variableId == 43) {

                    MTC(349128, (String) variable);
                    return true;
                }
                return false;
            }
            default: {
                return super.MTC(index, args);
            }
        }
    }

    @Override()
    public Object MTC(int key, Object... args) {
        return dispatchBindings(key, args);
    }

    @Override()
    public void executeBindings() {
        dispatchBindings(367909);
    }

    @Override()
    public boolean hasPendingBindings() {
        return (boolean) dispatchBindings(150184);
    }

    @Override()
    public void invalidateAll() {
        dispatchBindings(176463);
    }

    @Override()
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchBindings(322870, localFieldId, object, fieldId);
    }

    @Override()
    public boolean setVariable(int variableId, Object variable) {
        return (boolean) dispatchBindings(22558, variableId, variable);
    }
}
