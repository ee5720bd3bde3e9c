/*
 * Data-binding class for a row that holds a container, a title TextView and an icon ImageView
 * taken from SeekbarPreferenceWidgetBinding. Setter cases store progress, title or titleRes, OR a
 * dirty bit in under the instance lock, notify the property and request a rebind. The bind case
 * takes and clears the flags, then updates only the views whose bits are set. The public overrides
 * each forward a fixed selector into one private switch, and that switch hands unhandled
 * remainders to the superclass invoke.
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

public class ItemLayoutBinding extends SeekbarPreferenceWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    /**
     * Starts at -1 so every bit is set until the first bind clears it. Bit 1 is titleRes, 2 is
     * progress, 4 is title and 8 is a full invalidate. During binding, 16 and 32 record whether
     * the literal title or the resource string is shown.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;

    public ItemLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 3 views from the inflated tree. The other constructor reads them as
        // index 0 container, 1 title and 2 icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass keeps objArr[2] as iconView. The setTag(null) calls that follow clear the
        // layout tags the binder used to locate these views.
        super(bindingComponent, view, 0, (ImageView) objArr[2]);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) executeBindings(191480, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return (Boolean) executeBindings(206504, variableId, value);
    }

    @Override
    public void executeBindings() {
        executeBindings(127653);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) executeBindings(274066);
    }

    @Override
    public void invalidateAll() {
        executeBindings(150185);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return executeBindings(selector, args);
    }

    private Object executeBindings(int selector, Object... args) {
        int op = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 4:
                // progress is later resolved as a drawable resource id, not used as a numeric
                // level.
                this.progress = (Integer) args[0];
                synchronized (this) {
                    // The lock stops a concurrent bind from reading and clearing the flags between
                    // this read and the OR, which would lose the bit.
                    this.dirtyFlags |= 2L;
                }
                notifyPropertyChanged(17);
                super.requestRebind();
                return null;
            case 5:
                this.title = (String) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                notifyPropertyChanged(43);
                super.requestRebind();
                return null;
            case 6:
                this.titleRes = (Integer) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(46);
                super.requestRebind();
                return null;
            case 17: {
                long j;
                // Reading and resetting happen in one locked step. Any change arriving after this
                // sets bits again and requests another bind.
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                int titleRes = this.titleRes;
                int progress = this.progress;
                String title = this.title;
                String str = null;
                // Mask 10 is progress (2) or invalidate (8). Example: after only a title change, j
                // = 4 and 4 & 10 = 0, so no drawable is loaded.
                Drawable drawable = (j & 10L) != 0L ? getRoot().getContext().getDrawable(progress) : null;
                // Mask 13 covers titleRes (1), title (4) and invalidate (8). Any of these forces
                // the text to be recomputed.
                long j3 = j & 13L;
                boolean titleMissing = false;
                if (j3 != 0L) {
                    if (title == null) {
                        titleMissing = true;
                    }
                    if (j3 != 0L) {
                        if (titleMissing) {
                            // 32 records that the resource fallback is needed; 16 records that the
                            // literal title is used.
                            j |= 32L;
                        } else {
                            j |= 16L;
                        }
                    }
                }
                // The string resource is only resolved when no title is set
                String string = (j & 32L) != 0L ? getRoot().getContext().getString(titleRes) : null;
                j3 = j & 13L;
                if (j3 != 0L) {
                    // Example: with title null, j gains 32, the resource string is loaded and str
                    // becomes that string. With a non-null title, j gains 16, string stays null
                    // and str is the title.
                    str = titleMissing ? string : title;
                }
                if (j3 != 0L) {
                    TextHelper.dispatch(247766, this.titleView, str);
                }
                if ((j & 10L) != 0L) {
                    ViewUtil.dispatch(296567, this.iconView, drawable);
                }
                return null;
            }
            case 24: {
                boolean z;
                synchronized (this) {
                    // Bindings are pending while any dirty bit remains set.
                    z = dirtyFlags != 0L;
                }
                return Boolean.valueOf(z);
            }
            case 25:
                synchronized (this) {
                    // Bit 8 on its own satisfies both the text mask 13 and the icon mask 10, so
                    // the next bind refreshes both views.
                    dirtyFlags = 8L;
                }
                requestRebind();
                return null;
            case 26:
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                // This case reports no change for every field, so field notifications by
                // themselves request no rebind here.
                return Boolean.valueOf(false);
            case 34: {
                // Ids 46, 17 and 43 are the ones the setter cases notify for titleRes, progress
                // and title. Any other id returns false so the caller can offer the variable to
                // other bindings.
                int variableId = (Integer) args[0];
                Object value = args[1];
                boolean z;
                if (46 == variableId) {
                    invoke(183952, ((Integer) value).intValue());
                    z = true;
                } else if (17 == variableId) {
                    invoke(3758, ((Integer) value).intValue());
                    z = true;
                } else if (43 == variableId) {
                    invoke(41299, (String) value);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        }
        // The superclass receives the reduced remainder op, not the original selector.
        return super.invoke(op, args);
    }
}
