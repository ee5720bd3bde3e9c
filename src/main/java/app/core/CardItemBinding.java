/*
 * Data-binding class for a card item layout: a root RelativeLayout, an image view from the parent
 * binding and a title TextView, all fed from one CardStyle variable. Each overridden binding
 * callback calls handleUpdate with a code, which is reduced modulo a key-derived divisor to pick a
 * branch. Setting the CardStyle sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings clears the flags under the lock. When either bit was set, it reads
 * colors, title and filter target from the style and applies them to the views.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding extends SeekBarPreferenceBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the three views by
     * their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout mboundView0;

    public final TextView mboundView2;

    /**
     * Bit 0x1 marks a changed CardStyle and bit 0x2 marks full invalidation; executeBindings acts
     * when either bit is set.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root, 1 is the image and 2 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // The tags were only needed to locate the views during mapping, so they are cleared
        // afterwards.
        this.widgetImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object handleUpdate(int code, Object... args) {
        int op = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 2: {
                CardStyle arg0 = (CardStyle) args[0];
                this.data = arg0;
                // The flag is set under the same lock that executeBindings uses to read and clear
                // the flags.
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                // 14 is the variable id that setVariable also matches for the CardStyle.
                notifyPropertyChanged(14);
                super.requestRebind();
                return null;
            }
            case 17: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    // The flags are reset before the values are read, so a change made while
                    // bindings run stays pending for the next pass.
                    this.mDirtyFlags = 0;
                }

                CardStyle data = this.data;
                // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so
                // the views refresh even when no style has been set.
                long dataDirty = dirtyFlags & 0x3L;

                Integer dataBgColor = null;
                String dataTitle = null;
                int dataTextColor = 0;
                int dataFilterColor = 0;
                int dataBgColorValue = 0;
                int dataFilterTarget = 0;
                boolean hasBgColor = false;

                if (dataDirty != 0L) {
                    Integer filterTarget = null;
                    // With null data every value keeps its default: colors 0, title null,
                    // hasBgColor false.
                    if (data != null) {
                        // Text color and filter color are auto-unboxed, so a null from the style
                        // throws NullPointerException. Background color and filter target go
                        // through safeUnbox, which yields 0 instead.
                        dataTextColor = (Integer) data.dispatch(300331);
                        dataBgColor = (Integer) data.dispatch(165184);
                        dataTitle = (String) data.dispatch(341626);
                        filterTarget = (Integer) data.dispatch(116387);
                        dataFilterColor = (Integer) data.dispatch(116381);
                    }

                    // hasBgColor is recorded before unboxing, so a missing color can be told apart
                    // from a color value of 0.
                    hasBgColor = dataBgColor != null;
                    dataBgColorValue = ViewDataBinding.safeUnbox(dataBgColor);
                    dataFilterTarget = ViewDataBinding.safeUnbox(filterTarget);
                }

                if (dataDirty != 0L) {
                    ViewStyler.applyViewStyle(304086, this.widgetImage, dataBgColorValue);
                    ViewStyler.applyViewStyle(322863, this.widgetImage, hasBgColor);
                    ViewUtil.dispatch(120129, this.mboundView0, (ColorDrawable) ColorDrawableFactory.create(285305, dataFilterColor));
                    this.mboundView2.setTextColor(dataTextColor);
                    ViewStyler.applyViewStyle(56325, this.mboundView2, dataTitle, dataFilterTarget);
                }
                return null;
            }
            case 24:
                synchronized (this) {
                    // Bindings count as pending while any flag bit remains set.
                    return this.mDirtyFlags != 0;
                }
            case 25:
                synchronized (this) {
                    // This assigns rather than ORs, so a pending 0x1 is replaced. 0x2 still passes
                    // the 0x3 mask, so everything is refreshed anyway.
                    this.mDirtyFlags = 0x2L;
                }
                requestRebind();
                return null;
            case 26: {
                int arg0 = (Integer) args[0];
                Object arg1 = args[1];
                int arg2 = (Integer) args[2];
                // The binding has no observable fields, so field changes never request a rebind.
                return false;
            }
            case 34: {
                int arg0 = (Integer) args[0];
                Object arg1 = args[1];

                boolean variableId = false;
                // Only variable id 14 is accepted and applied through dispatch; any other id
                // returns false.
                if (14 == arg0) {
                    dispatch(217734, (CardStyle) arg1);
                    variableId = true;
                }
                return variableId;
            }
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) handleUpdate(97628);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleUpdate(i, objArr);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) handleUpdate(322870, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (boolean) handleUpdate(108900, variableId, variable);
    }

    @Override
    public void executeBindings() {
        handleUpdate(289075);
    }

    @Override
    public void invalidateAll() {
        handleUpdate(195233);
    }
}
