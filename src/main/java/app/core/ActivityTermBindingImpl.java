package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

/**
 * The generated binding of activity_term (LayoutBinderMapper): toolbar, title and list by id; code
 * 3 sets whether the list is empty (the title, the empty-state text, shows then), code 4 the store
 * URL.
 */
public class ActivityTermBindingImpl extends ActivityTermBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.term_title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public long dirtyFlags = -1L;

    public ActivityTermBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (CustomFrameLayout2) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(25);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(24);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatch(34, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        dispatch(17);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        int code = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 3:
                this.selected = (Boolean) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                requestRebind();
                return null;
            case 4:
                this.term = (String) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                requestRebind();
                return null;
            case 17: {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0;
                }
                if ((flags & 0x5L) != 0) {
                    ViewStyler.applyViewStyle(322863, this.titleView, this.selected);
                }
                return null;
            }
            case 24:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            case 25:
                synchronized (this) {
                    dirtyFlags = 0x4L;
                }
                requestRebind();
                return null;
            case 34:
                return false;
            default:
                return super.dispatch(code, args);
        }
    }
}
