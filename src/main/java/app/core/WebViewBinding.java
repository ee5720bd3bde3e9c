/*
 * Data binding for a layout whose only bound view is a WebView and which has no variables. The
 * dirtyFlags field, guarded by synchronizing on this, records whether a rebind is pending. One
 * branch sets it to 1 and requests a rebind, another clears it, and a third reports whether it is
 * nonzero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding extends FragmentWebBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * It starts at -1, with every bit set, before any invalidation or execution runs.
     */
    public long dirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the view tree for the one bound view and returns an array whose slot 0
        // is the WebView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludedViews, sViewsWithIds));
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (WebView) bindings[0]);
        // Clearing the WebView tag and setting the root tag link the views to this binding before
        // invalidateAll schedules the first bind.
        super.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatch(213995, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatch(285330, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatch(3779, new Object[0]);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return ((Boolean) dispatch(296600, Integer.valueOf(variableId), value)).booleanValue();
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(108890, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... args) {
        boolean z;
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op == 17) {
            synchronized (this) {
                this.dirtyFlags = 0L;
            }
        } else {
            if (op == 24) {
                synchronized (this) {
                    z = this.dirtyFlags != 0;
                }
                return Boolean.valueOf(z);
            }
            if (op != 25) {
                if (op == 34) {
                    ((Integer) args[0]).intValue();
                    Object obj = args[1];
                    // This branch returns true without reading the id or storing the value.
                    return true;
                }
                if (op == 26) {
                    ((Integer) args[0]).intValue();
                    Object obj2 = args[1];
                    ((Integer) args[2]).intValue();
                    // This branch reports no change for any field, so it never marks the binding
                    // dirty.
                    return false;
                }
                return super.invoke(op, args);
            } else {
                synchronized (this) {
                    // The flag is set under the lock before requestRebind, so a concurrent
                    // pending-bindings check sees the work as pending.
                    this.dirtyFlags = 1L;
                }
                requestRebind();
            }
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
