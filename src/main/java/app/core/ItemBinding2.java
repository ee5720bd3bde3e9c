/*
 * A data-binding class for one list-item layout with a thumbnail, an icon, a root RelativeLayout
 * and a title. Static factories either bind an existing view or inflate the layout, using the
 * default binding component or a given one. All of them go through dispatchStatic, which passes
 * the fixed layout id to ViewDataBinding. The instance dispatch exposes the bound variables
 * (drawables, mode, selection flag, model and view model) and sends unmatched selectors to the
 * superclass's MTC.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemBinding2 extends ViewDataBinding {
    /**
     * These binding variables have no setters here and start as null, 0 or false until something
     * assigns them.
     */
    public Drawable badgeDrawable;
    public Drawable iconDrawable;
    public int mode;
    public final ImageView iconView;
    public RouteSelection model;
    public final RelativeLayout rootLayout;
    public boolean selected;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public EventHub viewModel;

    /**
     * Overloads that take no component forward to those that do, supplying DataBindingUtil's
     * default component, so both routes end in the same ViewDataBinding call.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 14:
                return bind((View) objArr[0], DataBindingUtil.getDefaultComponent());
            case 44:
                View view = (View) objArr[0];
                // Arguments go in the order ViewDataBinding.bind expects: component, root view,
                // layout id.
                return (ItemBinding2) ViewDataBinding.bind(objArr[1], view, 2131493011);
            case 45:
                return inflate((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
            case 46:
                return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Boolean) objArr[2], DataBindingUtil.getDefaultComponent());
            case 47:
                // With attachToParent true the inflated view is added to the parent; with false
                // the parent only supplies layout params.
                return (ItemBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], 2131493011, (ViewGroup) objArr[1], (Boolean) objArr[2], objArr[3]);
            case 48:
                // There is no parent and no attaching, so the root's layout params come from the
                // layout itself rather than from a container.
                return (ItemBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], 2131493011, null, false, objArr[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        // The index is reduced once, and that same reduced value is what the superclass receives
        // on fallthrough.
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1:
                return this.badgeDrawable;
            case 2:
                return Integer.valueOf(this.mode);
            case 3:
                return this.viewModel;
            case 4:
                return Boolean.valueOf(this.selected);
            case 5:
                return this.iconDrawable;
            case 6:
                return this.model;
            default:
                // Unmatched indices go to the superclass with the reduced index, not the original
                // selector.
                return super.MTC(index, objArr);
        }
    }

    /**
     * The int is the number of observable fields, passed on to ViewDataBinding. The four views are
     * stored in final fields and are fixed after construction.
     */
    public ItemBinding2(Object component, View view, int i, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView) {
        super(component, view, i);
        this.thumbnailView = imageView;
        this.iconView = imageView2;
        this.rootLayout = relativeLayout;
        this.titleView = textView;
    }

    @Override
    public Object MTC(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Deprecated
    public static ItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (ItemBinding2) dispatchStatic(255319, layoutInflater, viewGroup, Boolean.valueOf(z), component);
    }

    @Deprecated
    public static ItemBinding2 bind(View view, Object component) {
        return (ItemBinding2) dispatchStatic(86386, view, component);
    }

    @Deprecated
    public static ItemBinding2 inflate(LayoutInflater layoutInflater, Object component) {
        return (ItemBinding2) dispatchStatic(33834, layoutInflater, component);
    }
}
