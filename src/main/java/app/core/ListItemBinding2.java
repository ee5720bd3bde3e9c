/*
 * Data-binding base for a list item whose layout holds a RecyclerView. It carries a label, two
 * click listeners and selected and enabled flags as public fields. Instances come from the static
 * inflate and bind helpers, which hand a layout resource id to ViewDataBinding. MTC and
 * staticDispatch reach the fields and the helpers through numeric codes.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding2 extends
        ViewDataBinding {
    public String label;

    public View.OnClickListener clickListener;

    public View.OnClickListener longClickListener;

    public boolean selected;

    public boolean enabled;

    /**
     * Assigned once from the constructor argument, after the ViewDataBinding super constructor has
     * run.
     */
    public final RecyclerView recyclerView;


    public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Runs the member selected by a numeric call code.
     */
    @Override
    public Object MTC(int code, Object... args) {
        // The code is reduced modulo a value from DispatchKey.get(). Indexes 1 to 5 return the
        // fields, and any other index, already reduced, goes to the superclass MTC.
        int index = code % (0xcf39c92e ^ DispatchKey.get());
        switch (index) {
            case 1:
                return label;
            case 2:
                return selected;
            case 3:
                return enabled;
            case 4:
                return clickListener;
            case 5:
                return longClickListener;
            default:
                return super.MTC(index, args);
        }
    }

    /**
     * Runs the static member selected by a numeric call code.
     */
    public static Object staticDispatch(int code, Object... args) {
        // Codes 44, 46 and 47 use DataBindingUtil.getDefaultComponent() as the binding component,
        // while 45, 48 and 49 take it from the last argument. Unknown indexes yield null rather
        // than throwing.
        switch (code % (0xcf39c92e ^ DispatchKey.get())) {
            case 44:
                return bind((View) args[0], DataBindingUtil.getDefaultComponent());
            case 45:
                return bind((View) args[0], args[1]);
            case 46:
                return inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
            case 47:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            case 48:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], args[3]);
            case 49:
                return inflate((LayoutInflater) args[0], args[1]);
            default:
                return null;
        }
    }

    @Deprecated
    public static ListItemBinding2 inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached to any
        // parent.
        return (ListItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131493012, null, false, component);
    }

    @Deprecated
    public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131493012, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemBinding2 bind(View view, Object component) {
        return (ListItemBinding2) ViewDataBinding.bind(component, view, 2131493012);
    }
}
