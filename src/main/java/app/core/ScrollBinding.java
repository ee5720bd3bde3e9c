/*
 * Data binding that shows a title string in a text view inside a scroll view, with a RecyclerView
 * held by the superclass. Its public binding methods all send fixed codes to one dispatcher, and
 * unhandled remainders go to the superclass. mDirtyFlags, guarded by synchronized blocks, records
 * a title change as bit 1 and a full invalidation as bit 2, and the rebind case reads and clears
 * it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

public class ScrollBinding extends NotificationActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the first pass writes the title.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public final TextView textView;

    public ScrollBinding(DataBindingComponent component, View view) {
        // Three views are mapped, and index 2 goes to the superclass as its RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes,
                sViewsWithIds));
    }

    public ScrollBinding(DataBindingComponent component, View view, Object[] args) {
        super(component, view, 0, (RecyclerView) args[2]);
        ScrollView scrollView = (ScrollView) args[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        TextView textView = (TextView) args[1];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Maps the tag_window_insets_animation_callback view to slot 2, the RecyclerView passed to
        // the superclass.
        sViewsWithIds.put(R.id.tag_window_insets_animation_callback, 2);
    }

    private Object dispatch67(int code, Object... args) {
        int reduced = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 2:
                super.title = (String) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }

                // Property id 51 is the one checked when a variable is set by id.
                notifyPropertyChanged(51);
                super.requestRebind();
                return null;
            case 17:
                long j;
                synchronized (this) {
                    // Reading and clearing under the lock means a title set during this pass marks
                    // the flags again instead of being lost.
                    j = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }

                String title = super.title;
                // Mask 3 covers both the title bit and the invalidate-all bit, and a null title is
                // passed on as is.
                if ((j & 3) != 0) {
                    TextHelper.dispatch(247766, this.textView, title);
                }
                return null;
            case 24:
                synchronized (this) {
                    return this.mDirtyFlags != 0;
                }
            case 25:
                synchronized (this) {
                    // This overwrites instead of ORing, but bit 2 still passes the mask-3 test, so
                    // the next pass rewrites the title.
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 26:
                int i = (Integer) args[0];
                Object value = args[1];
                int i2 = (Integer) args[2];
                // Field changes are never observed, so this case always returns false.
                return false;
            case 34:
                int intValue = (Integer) args[0];
                Object value2 = args[1];
                // Only variable id 51 is accepted, and its value must be a String. Other ids
                // return false.
                if (51 != intValue) {
                    return false;
                }
                MTC(281552, (String) value2);
                return true;
        }
        return super.MTC(reduced, args);
    }

    @Override
    public Object MTC(int code, Object... args) {
        return dispatch67(code, args);
    }

    @Override
    public void executeBindings() {
        dispatch67(168947);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch67(67596);
    }

    @Override
    public void invalidateAll() {
        dispatch67(112645);
    }

    @Override
    public boolean onFieldChange(int i, Object value, int i2) {
        return (Boolean) dispatch67(82614, i, value, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return (Boolean) dispatch67(240290, i, obj);
    }
}
