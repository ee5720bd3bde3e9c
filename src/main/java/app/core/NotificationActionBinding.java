/*
 * Data-binding class for the notification_action layout that exposes the layout's RecyclerView and
 * a title value. The three deprecated static entry points box their arguments and hand them to
 * dispatchInflate. There the selector, reduced by a run-time modulus, picks one of two kinds of
 * branch. One kind fills in DataBindingUtil's default component and delegates. The other makes the
 * actual ViewDataBinding bind or inflateInternal call for the layout. The instance MTC answers one
 * slot with the title and passes every other slot, already reduced, to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.R;

public abstract class NotificationActionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public String title;

    public NotificationActionBinding(Object component, View view, int fieldCount, RecyclerView recyclerView) {
        super(component, view, fieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static NotificationActionBinding bind(View view, Object component) {
        return (NotificationActionBinding) dispatchInflate(168938, view, component);
    }

    @Deprecated
    public static NotificationActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // attachToRoot is boxed because dispatchInflate takes Object varargs. The branches that
        // read args[2] cast it back to Boolean.
        return (NotificationActionBinding) dispatchInflate(48813, layoutInflater, viewGroup, Boolean.valueOf(attachToRoot), component);
    }

    @Deprecated
    public static NotificationActionBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (NotificationActionBinding) dispatchInflate(326610, layoutInflater, component);
    }

    @Override // androidx.databinding.ViewDataBinding
    public Object MTC(int selector, Object... args) {
        // The slot is reduced once here, and the same reduced value goes to super.MTC. It is not
        // the raw selector.
        int slot = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (slot) {
            case 1:
                return this.title;
            default:
                return super.MTC(slot, args);
        }
    }

    public static Object dispatchInflate(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 7:
                return bind((View) args[0], DataBindingUtil.getDefaultComponent());
            case 8:
                // args[0] is the View and args[1] the component, so the order is swapped relative
                // to ViewDataBinding.bind.
                return (NotificationActionBinding) ViewDataBinding.bind(args[1], (View) args[0], R.layout.notification_action);
            case 9:
                return inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
            case 10:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            case 11:
                return (NotificationActionBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.notification_action, (ViewGroup) args[1], (Boolean) args[2], args[3]);
            case 12:
                // With no parent given, the layout is inflated detached, with a null root and
                // attachToRoot false.
                return (NotificationActionBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.notification_action, null, false, args[1]);
            default:
                // Any other slot returns null, and the public wrappers cast that null and return
                // it unchanged.
                return null;
        }
    }
}
