/*
 * Data-binding class for R.layout.layout_preference that exposes a header item binding and a
 * RecyclerView. The static inflate, bind and inflateDetached entry points all go through
 * dispatchStatic. Some of its cases fill in DataBindingUtil's default component and call back into
 * an entry point. Others call ViewDataBinding.bind or inflateInternal with the layout id. A code
 * that matches no case yields a null binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

public abstract class LayoutBinding2 extends ViewDataBinding {
    public final ListItemBinding2 header;
    public final RecyclerView list;

    public LayoutBinding2(Object component, View root, int localFieldCount, ListItemBinding2 header, RecyclerView list) {
        // localFieldCount is handed straight to the ViewDataBinding constructor.
        super(component, root, localFieldCount);
        this.header = header;
        this.list = list;
    }

    @Deprecated
    public static LayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (LayoutBinding2) dispatchStatic(345378, inflater, parent, attachToParent, component);
    }

    @Deprecated
    public static LayoutBinding2 bind(View view, Object component) {
        return (LayoutBinding2) dispatchStatic(326605, view, component);
    }

    /**
     * Cases that receive no component add DataBindingUtil.getDefaultComponent() and re-enter a
     * public entry point, which dispatches again with its own code; unmatched codes return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                View view = ((View) args[0]);
                // Re-enters bind with the default component instead of binding directly.
                return bind(view, DataBindingUtil.getDefaultComponent());
            case 7:
                view = ((View) args[0]);
                Object component = args[1];
                // The cast assumes the binding created for this layout is a LayoutBinding2.
                return (LayoutBinding2) ViewDataBinding.bind(component, view, R.layout.layout_preference);
            case 8:
                LayoutInflater inflater = ((LayoutInflater) args[0]);
                return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
            case 9:
                inflater = ((LayoutInflater) args[0]);
                ViewGroup parent = ((ViewGroup) args[1]);
                boolean attachToParent = ((Boolean) args[2]);
                return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
            case 10:
                inflater = ((LayoutInflater) args[0]);
                parent = ((ViewGroup) args[1]);
                attachToParent = ((Boolean) args[2]);
                component = args[3];
                // Attaching is decided by attachToParent; with true, the view is added to parent
                // during inflation.
                return (LayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_preference, parent, attachToParent, component);
            case 11:
                inflater = ((LayoutInflater) args[0]);
                component = args[1];
                // A null parent with attachToParent false inflates a detached root, so no layout
                // params from a parent are applied.
                return (LayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_preference, null, false, component);
            default:
                return null;
        }
    }

    @Deprecated
    public static LayoutBinding2 inflateDetached(LayoutInflater inflater, Object component) {
        return (LayoutBinding2) dispatchStatic(93861, inflater, component);
    }

    @Override
    public Object MTC(int code, Object... args) {
        // Only delegates to the superclass's MTC.
        return super.MTC(code, args);
    }
}
