/*
 * Data-binding class for the activity_simple_container layout that keeps final references to the
 * layout's views and nested bindings, plus three mutable variables read through MTC. Each public
 * factory passes a fixed code and its arguments to dispatch9. dispatch9 reduces the code modulo a
 * value computed from SeedProvider.getIntKey() and either binds an existing view or inflates the
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * re-enter the factories. MTC answers three lookups from the fields and defers every other one to
 * ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class ActivitySimpleContainerBinding2 extends ViewDataBinding {
    @Deprecated
    public static ActivitySimpleContainerBinding2 bind(View view, Object obj) {
        // Only the code differs between the factories, and the cast passes a null branch result
        // back as a null binding.
        return (ActivitySimpleContainerBinding2) dispatch9(168939, view, obj);
    }

    public static Object dispatch9(int i, Object... objArr) {
        View view;
        Object inflateInternal;
        // The divisor is recomputed on every call from the runtime key, so the branch a code
        // reaches depends on that key; a remainder with no matching case returns null instead of
        // throwing.
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (i % parseInt) {
            case 8:
                // Fills in the default component and goes back through the two-argument bind,
                // which calls dispatch9 again with its own code.
                return bind((View) objArr[0], DataBindingUtil.getDefaultComponent());
            case 9:
                view = (View) objArr[0];
                Object obj = objArr[1];
                // ViewDataBinding.bind ties the already inflated view to this layout id, and obj
                // is passed through unchanged as the component.
                inflateInternal = ViewDataBinding.bind(obj, view, R.layout.activity_simple_container);
                return (ActivitySimpleContainerBinding2) inflateInternal;
            case 10:
                return inflate((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
            case 11:
                // objArr[2] is cast to Boolean and unboxed into inflate's boolean parameter, so a
                // null there throws NullPointerException.
                return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Boolean) objArr[2], DataBindingUtil.getDefaultComponent());
            case 12:
                // The boolean decides whether the inflated root is attached to the given parent,
                // and objArr[3] is the component.
                return (ActivitySimpleContainerBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_simple_container, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), objArr[3]);
            case 13:
                // No parent and no attach, so the root is created detached and the caller must add
                // it to a view hierarchy.
                return (ActivitySimpleContainerBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_simple_container, null, false, objArr[1]);
            default:
                return null;
        }
    }

    @Deprecated
    public static ActivitySimpleContainerBinding2 inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivitySimpleContainerBinding2) dispatch9(247777, layoutInflater, obj);
    }

    @Deprecated
    public static ActivitySimpleContainerBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is boxed as it enters the varargs array, which is what lets a branch cast objArr[2] to
        // Boolean.
        return (ActivitySimpleContainerBinding2) dispatch9(345380, layoutInflater, viewGroup, z, obj);
    }

    public final NotificationTemplateBigMediaNarrowBinding contentBinding;
    public final DetailBinding footerBinding;
    public final Button actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final EditText inputField;
    public final TextView hintView;
    /**
     * flag, model and viewModel are the only non-final fields; nothing in this class assigns them,
     * so they stay null until set from outside.
     */
    public Boolean flag;
    public final NotificationTemplateBinding headerBinding;
    public final NotificationIconGroupBinding contentView;
    public final CustomFrameLayout2 toolbarBinding;
    public final NotificationMediaCustomBinding bottomBinding;
    public StringQuad model;
    public DispatchTarget4 viewModel;

    /**
     * Three parameters share the TextView type, so a caller that swaps them still compiles but
     * fills the wrong fields; arguments must follow this positional order, not the field order.
     */
    public ActivitySimpleContainerBinding2(Object obj, View view, int i, NotificationTemplateBigMediaNarrowBinding notificationTemplateBigMediaNarrowBinding3, NotificationTemplateBinding notificationTemplateBinding, NotificationIconGroupBinding notificationIconGroupBinding, TextView textView, TextView textView2, ImageView imageView, Button button, DetailBinding preferenceBinding, EditText editText, TextView textView3,
            CustomFrameLayout2 customFrameLayout2,
            NotificationMediaCustomBinding notificationMediaCustomBinding) {
        super(obj, view, i);
        this.contentBinding = notificationTemplateBigMediaNarrowBinding3;
        this.headerBinding = notificationTemplateBinding;
        this.contentView = notificationIconGroupBinding;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = imageView;
        this.actionButton = button;
        this.footerBinding = preferenceBinding;
        this.inputField = editText;
        this.hintView = textView3;
        this.toolbarBinding = customFrameLayout2;
        this.bottomBinding = notificationMediaCustomBinding;
    }

    /**
     * Uses the same key-derived divisor as dispatch9: remainders 1, 2 and 3 return model,
     * viewModel and flag, and any other remainder goes to the superclass's MTC already reduced.
     */
    private Object dispatchAction(int i, Object... objArr) {
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (i % parseInt) {
            case 1:
                return this.model;
            case 2:
                return this.viewModel;
            case 3:
                return this.flag;
            default:
                return super.MTC(i % parseInt, objArr);
        }
    }

    @Override
    public Object MTC(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }
}
