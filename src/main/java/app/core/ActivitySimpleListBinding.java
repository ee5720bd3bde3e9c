/*
 * Abstract data-binding class for the activity_simple_list layout: it keeps final references to
 * the layout's views and included bindings, plus mutable adapter, session and dirty fields. Its
 * static inflate and bind methods pass an integer selector to dispatchStatic2. That method reduces
 * the selector modulo a value derived from SeedProvider.getIntKey(), and the matching branch
 * either supplies DataBindingUtil's default component and calls the overload that takes one, or
 * calls ViewDataBinding.inflateInternal or bind with R.layout.activity_simple_list. Instance
 * lookups go through MTC to init9, which returns one of the mutable fields or defers to the
 * superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class ActivitySimpleListBinding extends ViewDataBinding {
    public LoginSession adapter;
    public SimpleListAdapter adapter4;
    public final Button buttonPositionAlertAll;
    public boolean dirty2;
    public final ImageView imageCoin;
    public final NotificationMediaBinding2 includedToolbar;
    public final CustomFrameLayout2 includedList;
    public final CoordinatorLayout coordinator;
    public final TextView labelEmpty;
    public final LinearLayout layoutContent;
    public final ImageView logoImage;

    /**
     * Uses the same modulo reduction as dispatchStatic2. Remainders 1 to 3 return adapter,
     * adapter4 or a boxed dirty2, and any other remainder goes, already reduced, to the superclass
     * MTC.
     */
    private Object init9(int i, Object... objArr) {
        int i1 = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (i1) {
            case 1:
                return this.adapter;
            case 2:
                return this.adapter4;
            case 3:
                return this.dirty2;
            default:
                return super.MTC(i1, objArr);
        }
    }

    @Deprecated
    public static ActivitySimpleListBinding inflate(LayoutInflater inflater, Object obj) {
        return (ActivitySimpleListBinding) dispatchStatic2(105158, inflater, obj);
    }

    /**
     * Stores the views passed in by the binding path; the first three arguments go unchanged to
     * the ViewDataBinding constructor.
     */
    public ActivitySimpleListBinding(Object obj, View view, int i, ImageView imageView, Button button, ImageView imageView2, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, TextView textView, NotificationMediaBinding2 notificationMediaBinding2, CustomFrameLayout2 customFrameLayout2) {
        super(obj, view, i);
        this.imageCoin = imageView;
        this.buttonPositionAlertAll = button;
        this.logoImage = imageView2;
        this.layoutContent = linearLayout;
        this.coordinator = coordinatorLayout;
        this.labelEmpty = textView;
        this.includedToolbar = notificationMediaBinding2;
        this.includedList = customFrameLayout2;
    }

    @Deprecated
    public static ActivitySimpleListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivitySimpleListBinding) dispatchStatic2(195253, inflater, viewGroup, Boolean.valueOf(z), obj);
    }

    @Deprecated
    public static ActivitySimpleListBinding bind(View view, Object obj) {
        return (ActivitySimpleListBinding) dispatchStatic2(356643, view, obj);
    }

    @Override
    public Object MTC(int i, Object... objArr) {
        return init9(i, objArr);
    }

    /**
     * Cases 12, 14 and 44 supply DataBindingUtil.getDefaultComponent() and call the public
     * overload that takes a component, while 13, 45 and 46 do the ViewDataBinding work against
     * R.layout.activity_simple_list. An unmatched remainder returns null, which the casting
     * callers then return as well.
     */
    public static Object dispatchStatic2(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 12:
                return bind((View) objArr[0], DataBindingUtil.getDefaultComponent());
            case 13:
                return (ActivitySimpleListBinding) ViewDataBinding.bind(objArr[1], (View) objArr[0], R.layout.activity_simple_list);
            case 14:
                return inflate((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
            case 44:
                return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            case 45:
                // objArr[2] must be a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                return (ActivitySimpleListBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_simple_list, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), objArr[3]);
            case 46:
                // The two-argument inflate path attaches to no parent: root is null,
                // attachToParent is false, and objArr[1] is the component.
                return (ActivitySimpleListBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_simple_list, null, false, objArr[1]);
            default:
                return null;
        }
    }
}
