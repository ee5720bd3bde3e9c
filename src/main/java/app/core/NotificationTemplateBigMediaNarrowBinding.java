/*
 * Data-binding class for the notification_template_big_media_narrow layout that keeps three
 * AttributeStore references and one TextView. The bind and inflate factories pass fixed codes to
 * dispatchStatic. dispatchStatic reduces each code modulo a value derived from
 * SeedProvider.getIntKey() and either binds an existing view or inflates the layout. MTC adds
 * nothing and defers straight to ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class NotificationTemplateBigMediaNarrowBinding
        extends ViewDataBinding {
    public final AttributeStore primaryAction;
    public final AttributeStore secondaryAction;
    public final TextView titleView;
    public final AttributeStore tertiaryAction;

    @Deprecated
    public static NotificationTemplateBigMediaNarrowBinding bind(View view,
            Object object) {
        return (NotificationTemplateBigMediaNarrowBinding) NotificationTemplateBigMediaNarrowBinding.dispatchStatic(146412,
                view, object);
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        int n2 = 0xCF39C92E ^ SeedProvider.getIntKey();
        // A remainder matching no case returns null; case 10 has no body and leaves the switch to
        // reach the detached inflate below.
        switch (n % n2) {
            default: {
                return null;
            }
            case 5: {
                // Fills in the default component and re-enters the two-argument bind with its own
                // code.
                return NotificationTemplateBigMediaNarrowBinding.bind((View) objectArray[0],
                        DataBindingUtil.getDefaultComponent());
            }
            case 6: {
                View view = (View) objectArray[0];
                Object object = objectArray[1];
                // Binds the already inflated view to this layout id, with object as the component.
                return (NotificationTemplateBigMediaNarrowBinding) ViewDataBinding.bind(object, view,
                        R.layout.notification_template_big_media_narrow);
            }
            case 7: {
                return NotificationTemplateBigMediaNarrowBinding.inflate((LayoutInflater) objectArray[0],
                        DataBindingUtil.getDefaultComponent());
            }
            case 8: {
                // Supplies the default component and re-enters the four-argument inflate, keeping
                // the caller's parent and attach flag.
                return NotificationTemplateBigMediaNarrowBinding.inflate((LayoutInflater) objectArray[0],
                        (ViewGroup) objectArray[1],
                        (Boolean) objectArray[2],
                        DataBindingUtil.getDefaultComponent());
            }
            case 9: {
                // The Boolean in objectArray[2] is unboxed for the attach flag, so a null there
                // throws NullPointerException.
                return (NotificationTemplateBigMediaNarrowBinding) ViewDataBinding.inflateInternal((LayoutInflater) objectArray[0],
                        R.layout.notification_template_big_media_narrow,
                        (ViewGroup) objectArray[1],
                        (Boolean) objectArray[2],
                        objectArray[3]);
            }
            case 10:
        }
        // Reached only through case 10; it inflates with no parent and no attach, so the root
        // stays detached.
        return (NotificationTemplateBigMediaNarrowBinding) ViewDataBinding.inflateInternal((LayoutInflater) objectArray[0],
                R.layout.notification_template_big_media_narrow,
                null,
                false,
                objectArray[1]);
    }

    @Deprecated
    public static NotificationTemplateBigMediaNarrowBinding inflate(LayoutInflater layoutInflater,
            Object object) {
        return (NotificationTemplateBigMediaNarrowBinding) NotificationTemplateBigMediaNarrowBinding.dispatchStatic(330362,
                layoutInflater, object);
    }

    @Deprecated
    public static NotificationTemplateBigMediaNarrowBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean n,
            Object object) {
        return (NotificationTemplateBigMediaNarrowBinding) NotificationTemplateBigMediaNarrowBinding.dispatchStatic(360393,
                layoutInflater, viewGroup, n, object);
    }

    @Override
    public Object MTC(int n, Object... objectArray) {
        return super.MTC(n, objectArray);
    }

    /**
     * The three AttributeStore arguments map in order to primary, secondary and tertiary, so
     * swapping them compiles but mixes up the actions.
     */
    public NotificationTemplateBigMediaNarrowBinding(Object object, View view, int n, AttributeStore attributeStore, AttributeStore attributeStore2, AttributeStore attributeStore3, TextView textView) {
        super(object, view, n);
        this.primaryAction = attributeStore;
        this.secondaryAction = attributeStore2;
        this.tertiaryAction = attributeStore3;
        this.titleView = textView;
    }
}
