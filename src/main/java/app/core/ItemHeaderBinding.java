/*
 * Binds a header row, made of a container and title and subtitle TextViews, to a Dispatcher21 view
 * model. Setting the model marks the binding dirty and requests a rebind. executeBindings then
 * reads title and subtitle text from the model and, where either is null, loads a string resource
 * whose id the model supplies. State is kept in mDirtyFlags, guarded by synchronizing on this.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderBinding extends PreferenceListFragmentBinding {
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation; bits 4, 8, 16 and 32 are set
     * within a pass to record which texts fall back.
     */
    public long mDirtyFlags;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 3 views, which the next constructor reads from indices 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the container, title and subtitle from bindings 0, 1 and 2 and clears their tags.
     * setRootTag and invalidateAll then schedule the first full bind.
     */
    public ItemHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.subtitleView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String subtitleText;
        String titleText;
        String subtitleFallback;
        String subtitle;
        String title;
        // Snapshotting and clearing under the lock means changes made during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean hasTitle = false;
        boolean hasSubtitle = false;
        Dispatcher21 model = this.viewModel;
        // Nonzero when the model was set (bit 1) or everything was invalidated (bit 2); otherwise
        // no text is read or written.
        long changed = 3 & dirtyFlags;
        if (changed != 0) {
            if (model != null) {
                title = (String) model.dispatch(363772);
                subtitle = (String) model.dispatch(359888);
            } else {
                title = null;
                subtitle = null;
            }
            boolean titleSet = title != null;
            hasSubtitle = subtitle != null;
            // Records the choices: 8 means the title is present and 4 means use the title
            // resource; 32 and 16 do the same for the subtitle. Example: title "A" with a null
            // subtitle sets bits 8 and 16, so only the subtitle resource is looked up.
            if (changed != 0) {
                if (titleSet) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            hasTitle = titleSet;
        } else {
            subtitle = null;
            title = null;
        }
        // Without a subtitle text, fall back to the subtitle string resource
        if ((dirtyFlags & 16) != 0) {
            int resId = model != null ? ((Integer) model.dispatch(259321)).intValue() : 0;
            subtitleFallback = getRoot().getContext().getString(resId);
        } else {
            subtitleFallback = null;
        }
        // Without a title text, fall back to the title string resource
        if ((dirtyFlags & 4) != 0) {
            int resId2 = model != null ? ((Integer) model.dispatch(199206)).intValue() : 0;
            titleText = getRoot().getContext().getString(resId2);
        } else {
            titleText = null;
        }
        // A present model text wins; otherwise the resource string loaded above is used.
        if ((dirtyFlags & 3) != 0) {
            if (!hasTitle) {
                title = titleText;
            }
            if (!hasSubtitle) {
                subtitle = subtitleFallback;
            }
            subtitleText = subtitle;
            titleText = title;
        } else {
            subtitleText = null;
        }
        // Both views are written through TextHelper.dispatch(247766, view, text).
        if ((dirtyFlags & 3) != 0) {
            TextHelper.dispatch(247766, this.titleView, titleText);
            TextHelper.dispatch(247766, this.subtitleView, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone is enough because executeBindings treats bits 1
            // and 2 alike.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i2, Object obj) {
        // Only variable id 29, the view model, is accepted. Other ids return false, so the caller
        // knows the variable belongs elsewhere.
        if (29 != i2) {
            return false;
        }
        dispatch(202718, (Dispatcher21) obj);
        return true;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Codes that match no case are passed to the superclass dispatch already reduced.
        int code = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 2:
                // Stores the view model and schedules a rebind
                this.viewModel = (Dispatcher21) args[0];
                synchronized (this) {
                    // ORs bit 1 so a pending full invalidation is kept; notifyPropertyChanged(29)
                    // then tells observers of the model variable.
                    this.mDirtyFlags |= 1;
                }
                notifyPropertyChanged(29);
                super.requestRebind();
                return null;
            case 17:
                executeBindings();
                return null;
            case 24:
                return hasPendingBindings();
            case 25:
                invalidateAll();
                return null;
            case 26:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 34:
                return setVariable((Integer) args[0], args[1]);
            default:
                return super.dispatch(code, args);
        }
    }
}
