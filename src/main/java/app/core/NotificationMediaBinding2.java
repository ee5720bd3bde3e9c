/*
 * Declares the abstract data binding for the notification_template_media layout. It holds eight
 * view references handed in by the constructor and two bound variables, model and checked. The
 * static bind and inflate helpers route through a keyed static dispatcher, which either fills in
 * DataBindingUtil's default component and re-enters through another helper, or calls
 * ViewDataBinding.bind or inflateInternal with the layout id. Instance reads of the bound
 * variables go through MTC, and any index it does not handle falls through to the parent's MTC.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class NotificationMediaBinding2 extends ViewDataBinding {

    /**
     * Bound model variable, read back through MTC case 1; null until assigned.
     */
    public Dispatcher29 model;

    /**
     * Primitive flag, false until assigned. MTC returns it boxed as a Boolean.
     */
    public boolean checked;

    public final TextView footerView;

    public final ImageView iconView;

    public final EditText emailField;

    public final SwitchCompat switchView;

    public final TextView titleView;

    public final EditText passwordField;

    public final ImageView thumbView;

    public final EditText textField;

    /**
     * View arguments are stored as given and are not null-checked here.
     */
    public NotificationMediaBinding2(Object bindingComponent, View root, int localFieldCount,
            SwitchCompat switchView, ImageView iconView, TextView titleView, ImageView thumbView,
            EditText textField, EditText emailField, EditText passwordField, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.thumbView = thumbView;
        this.textField = textField;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.footerView = footerView;
    }

    private Object dispatchField(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                return model;
            }
            case 2: {
                return checked;
            }
            default: {
                // Unhandled indices go up already reduced, not as the original key.
                return super.MTC(index, args);
            }
        }
    }

    @Override
    public Object MTC(int key, Object... args) {
        return dispatchField(key, args);
    }

    public static Object dispatchStatic(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 9: {
                // The one-argument bind supplies the default binding component and re-enters
                // through the public bind.
                return bind((View) args[0], DataBindingUtil.getDefaultComponent());
            }
            case 10: {
                View root = (View) args[0];
                // args[1] is the binding component. The result is cast to this type, and the root
                // must belong to the notification_template_media layout.
                return (NotificationMediaBinding2) ViewDataBinding.bind(args[1], root, R.layout.notification_template_media);
            }
            case 11: {
                return inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
            }
            case 12: {
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            case 13: {
                // Inflates with a caller-chosen parent and attach flag; args[3] is the binding
                // component.
                return (NotificationMediaBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.notification_template_media, (ViewGroup) args[1], (Boolean) args[2], args[3]);
            }
            case 14: {
                // Inflates with no parent and without attaching, for callers that place the view
                // themselves.
                return (NotificationMediaBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.notification_template_media, null, false, args[1]);
            }
            default: {
                // Unmatched keys yield null, so the public helpers above can return null.
                return null;
            }
        }
    }

    @Deprecated()
    public static NotificationMediaBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (NotificationMediaBinding2) dispatchStatic(371659, inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated()
    public static NotificationMediaBinding2 inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (NotificationMediaBinding2) dispatchStatic(78848, inflater, bindingComponent);
    }

    @Deprecated()
    public static NotificationMediaBinding2 bind(View root, Object bindingComponent) {
        return (NotificationMediaBinding2) dispatchStatic(153924, root, bindingComponent);
    }
}
