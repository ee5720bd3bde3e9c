/*
 * Data binding class for the li_selectable_card layout that exposes its card image view and a
 * LoginSession variable. The static inflate and bind helpers all route through dispatchStatic.
 * Some of its cases fill in DataBindingUtil's default component and call the public overloads,
 * which dispatch again. Other cases call ViewDataBinding's inflateInternal or bind with the layout
 * resource. Instance lookups go through MTC, which returns the session field or defers to the
 * parent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import jp.co.welnolia.cardapp.R;

public abstract class SelectableCardBinding2 extends ViewDataBinding {
    /**
     * View reference from the layout, set once in the constructor.
     */
    public final ImageView cardImage;
    /**
     * Backing value for the binding variable; returned as-is by the dispatcher and null until
     * assigned.
     */
    public LoginSession rootData;

    public SelectableCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
    }

    private Object dispatchRoot(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1:
                return this.rootData;
        }
        // Unmatched remainders are passed to the parent's MTC with the reduced index.
        return super.MTC(index, os);
    }

    @Deprecated
    public static SelectableCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (SelectableCardBinding2)
                dispatchStatic(135155, inflater, root, attachToRoot, component);
    }

    @Deprecated
    public static SelectableCardBinding2 inflate(LayoutInflater inflater, Object component) {
        return (SelectableCardBinding2)
                dispatchStatic(225252, inflater, component);
    }

    @Deprecated
    public static SelectableCardBinding2 bind(View view, Object component) {
        return (SelectableCardBinding2)
                dispatchStatic(191462, view, component);
    }

    /**
     * Static dispatcher keyed by the selector's remainder; arguments are positional and cast per
     * case, and unmatched remainders return null.
     */
    public static Object dispatchStatic(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 12:
                // Inflates with no parent and without attaching, taking the component from the
                // second argument.
                Object component5 = os[1];
                return
                        ViewDataBinding.<SelectableCardBinding2>inflateInternal(
                                (LayoutInflater) os[0],
                                R.layout.li_selectable_card,
                                null, false, component5);
            case 11:
                // Here the component is the fourth argument, after the inflater, the parent and
                // the attach flag.
                Object component4 = os[3];
                return
                        ViewDataBinding.<SelectableCardBinding2>inflateInternal(
                                (LayoutInflater) os[0],
                                R.layout.li_selectable_card,
                                (ViewGroup) os[1],
                                (boolean) os[2],
                                component4);
            // The attach flag is unboxed from a Boolean, so a null in that slot throws
            // NullPointerException.
            case 10:
                return SelectableCardBinding2.
                        <SelectableCardBinding2>inflate(
                                (LayoutInflater) os[0],
                                (ViewGroup) os[1],
                                (Boolean) os[2],
                                DataBindingUtil.getDefaultComponent());
            case 9:
                return SelectableCardBinding2.
                        <SelectableCardBinding2>inflate(
                                (LayoutInflater) os[0],
                                DataBindingUtil.getDefaultComponent());
            case 8:
                View view3 = (View)os[0];
                Object component = os[1];
                // bind attaches the binding to an already inflated view rather than inflating a
                // new one.
                return (SelectableCardBinding2)
                        ViewDataBinding.<SelectableCardBinding2>bind(component,
                                view3, R.layout.li_selectable_card);
            case 7:
                View view2 = (View)os[0];
                return SelectableCardBinding2. 
                        <SelectableCardBinding2>bind(
                                view2, DataBindingUtil.getDefaultComponent());
        }
        return null;
    }

    @Override
    public Object MTC(int all, Object... args) {
        return dispatchRoot(all, args);
    }
}
