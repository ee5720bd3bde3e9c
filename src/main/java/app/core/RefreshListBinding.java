/*
 * Data-binding class for a pull-to-refresh list layout with a FrameLayout root, a message
 * TextView, a SwipeRefreshLayout and a RecyclerView. Two bindable variables, refreshing and title,
 * are kept in superclass fields. Setting either one records a dirty bit, notifies its property id
 * and requests a rebind. The rebind case later applies only the dirty values to the message view.
 * Every ViewDataBinding override sends a fixed code to one switch, and unknown codes go to the
 * superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.welnolia.cardapp.R;

public class RefreshListBinding
extends TopFragmentBinding {
    // included layouts and view ids
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // dirty flags of pending bindings
    public long mDirtyFlags;
    public final FrameLayout frameLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id. Slot 1, the message view, has no entry, so
        // mapBindings finds it through its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.pull_to_refresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the views array size: root, message view, refresh layout and list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextView) views[1], (SwipeRefreshLayout) views[2], (RecyclerView) views[3]);
        // -1 sets every bit, so the first rebind treats both variables as dirty.
        this.mDirtyFlags = -1L;
        this.frameLayout = (FrameLayout) views[0];
        this.frameLayout.setTag(null);
        // Clears the message view's binding tag after it has been mapped.
        super.messageView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Routes each call code to the binding member; unknown codes go to the superclass.
    private Object dispatchBinding(int code, Object... args) {
        int localCode = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (localCode) {
            default: {
                return super.dispatch(localCode, args);
            }
            case 26: {
                ((Integer) args[0]).intValue();
                Object field = args[1];
                ((Integer) args[2]).intValue();
                return false;
            }
            case 25: {
                synchronized (this) {
                    // Bit 4 stands for a full invalidation and is covered by both masks in the
                    // rebind case, so both values are applied.
                    this.mDirtyFlags = 4L;
                }
                this.requestRebind();
                return null;
            }
            case 24: {
                synchronized (this) {
                    return this.mDirtyFlags != 0L;
                }
            }
            case 17: {
                long dirtyFlags;
                synchronized (this) {
                    // Flags are read and cleared under the lock, so a setter that runs afterwards
                    // marks its bit again and requests another rebind.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                boolean refreshing = super.refreshing;
                String title = super.title;
                // Bit 1 marks refreshing and bit 2 marks title. For example, after only a title
                // change the flags are 2: 2 & 6 = 2 updates the text, while 2 & 5 = 0 returns
                // before the style step.
                long refreshingDirty = 5L & dirtyFlags;
                if ((dirtyFlags & 6L) != 0L) {
                    TextHelper.dispatch(247766, super.messageView, title);
                }
                if (refreshingDirty == 0L) {
                    return null;
                }
                ViewStyler.applyViewStyle(322863, super.messageView, refreshing);
                return null;
            }
            case 34: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                // Ids 9 and 12 match the property ids the two setter cases notify. Any other id
                // returns false, meaning the variable is not handled here.
                if (9 == variableId) {
                    // The value is unboxed, so passing null for refreshing throws
                    // NullPointerException.
                    this.dispatch(183949, ((Boolean) value).booleanValue());
                    return true;
                }
                if (12 != variableId) return false;
                this.dispatch(251522, (String) value);
                return true;
            }
            case 4: {
                super.title = (String) args[0];
                synchronized (this) {
                    // The bit is ORed in, so other pending dirty bits survive until the next
                    // rebind.
                    this.mDirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(12);
                super.requestRebind();
                return null;
            }
            case 3: {
                super.refreshing = (Boolean) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(9);
                super.requestRebind();
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchBinding(code, args);
    }

    @Override
    public void executeBindings() {
        this.dispatchBinding(183963, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)this.dispatchBinding(131414, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        this.dispatchBinding(101383, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)this.dispatchBinding(206496, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return (boolean)this.dispatchBinding(195242, variableId, value);
    }
}
