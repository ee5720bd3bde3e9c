/*
 * Declares the abstract data binding for the notification_template_media_custom layout. It keeps
 * an input field, a label and four bound variables: title, subtitle, enabled and visible. Static
 * bind and inflate helpers reach ViewDataBinding through a keyed static dispatcher, either
 * directly or after filling in DataBindingUtil's default component. Instance reads of the
 * variables go through MTC, which sends any index it does not handle to the parent's MTC.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class NotificationMediaCustomBinding extends ViewDataBinding {

    /**
     * Boxed so that the unset state is null, unlike a primitive flag.
     */
    public Boolean enabled;

    public String subtitle;

    public String title;

    /**
     * Boxed like enabled; null until a value is bound.
     */
    public Boolean visible;

    public final EditText inputField;

    public final TextView labelView;

    public NotificationMediaCustomBinding(Object bindingComponent, View root,
            int localFieldCount, EditText inputField, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.labelView = labelView;
    }

    /**
     * Cases 1 to 4 return title, enabled, visible and subtitle, in that order. Each may be null.
     */
    private Object dispatchField(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                return title;
            }
            case 2: {
                return enabled;
            }
            case 3: {
                return visible;
            }
            case 4: {
                return subtitle;
            }
            default: {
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
            case 13: {
                // Supplies the default component and re-enters through the public two-argument
                // bind.
                return bind((View) args[0], DataBindingUtil.getDefaultComponent());
            }
            case 14: {
                View root = (View) args[0];
                // args[1] is the binding component, and the root must come from the custom media
                // layout.
                return (NotificationMediaCustomBinding) ViewDataBinding.bind(args[1], root, R.layout.notification_template_media_custom);
            }
            case 44: {
                return inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
            }
            case 45: {
                // Fills in the default component for the three-argument inflate form.
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            case 46: {
                return (NotificationMediaCustomBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.notification_template_media_custom, (ViewGroup) args[1], (Boolean) args[2], args[3]);
            }
            case 47: {
                // No parent and no attaching; args[1] is the binding component.
                return (NotificationMediaCustomBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.notification_template_media_custom, null, false, args[1]);
            }
            default: {
                // Unmatched keys give null, which the public wrappers return cast.
                return null;
            }
        }
    }

    @Deprecated()
    public static NotificationMediaCustomBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (NotificationMediaCustomBinding) dispatchStatic(86388, inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated()
    public static NotificationMediaCustomBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (NotificationMediaCustomBinding) dispatchStatic(266581, inflater, bindingComponent);
    }

    @Deprecated()
    public static NotificationMediaCustomBinding bind(View root, Object bindingComponent) {
        return (NotificationMediaCustomBinding) dispatchStatic(345382, root, bindingComponent);
    }
}
