package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of preference_material (LayoutBinderMapper; CardAdapterDelegate2's choice rows): the row's
 * text shows the choice's own text (code 3388), else its string resource (244).
 */
public class PreferenceMaterialBindingImpl extends PreferenceMaterialBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    public PreferenceMaterialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PreferenceMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 != variableId) {
            return false;
        }
        this.viewModel = (Labelled) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Labelled model = this.viewModel;
        String text = null;
        if ((dirtyFlags & 3L) != 0L && model != null) {
            text = (String) model.dispatch(194842);
            if (text == null) {
                text = getRoot().getContext().getString((Integer) model.dispatch(319334));
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextHelper.dispatch(247766, this.mboundView1, text);
        }
    }
}
