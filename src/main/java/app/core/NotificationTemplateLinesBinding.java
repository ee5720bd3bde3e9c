/*
 * Data-binding base for the notification_template_lines_media layout, exposing a TermsView
 * viewModel. The static bind and inflate overloads all funnel into dispatchFactory, which picks a
 * path by key-reduced opcode. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and continue in the overloads that take one. Those in turn
 * call ViewDataBinding.bind or inflateInternal with the layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class NotificationTemplateLinesBinding extends ViewDataBinding {
    /**
     * The bound variable; the instance dispatcher returns it for opcode 1 and hands every other
     * opcode to the parent invoke.
     */
    public TermsView viewModel;

    public NotificationTemplateLinesBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Deprecated
    public static NotificationTemplateLinesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (NotificationTemplateLinesBinding) dispatchFactory(116382, layoutInflater, viewGroup, Boolean.valueOf(z), obj);
    }

    public static Object dispatchFactory(int i, Object... args) {
        NotificationTemplateLinesBinding binding;
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op == 4) {
            View view2 = (View) args[0];
            // Supplies the default DataBindingComponent and continues in bind(View, Object), which
            // re-enters this dispatcher with another request number.
            binding = bind(view2, DataBindingUtil.getDefaultComponent());
            return binding;
        }
        if (op == 5) {
            View view3 = (View) args[0];
            // args[1] is the component. The layout id tells bind which generated binding the view
            // must belong to.
            binding = (NotificationTemplateLinesBinding) ViewDataBinding.bind(args[1], view3, R.layout.notification_template_lines_media);
            return binding;
        }
        if (op == 6) {
            LayoutInflater layoutInflater = (LayoutInflater) args[0];
            binding = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
            return binding;
        }
        if (op == 7) {
            LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
            ViewGroup viewGroup = (ViewGroup) args[1];
            // The caller's attach flag is passed through unchanged, while the default component is
            // added.
            binding = inflate(layoutInflater2, viewGroup, (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            return binding;
        }
        if (op == 8) {
            LayoutInflater layoutInflater3 = (LayoutInflater) args[0];
            ViewGroup viewGroup2 = (ViewGroup) args[1];
            // args[3] is the DataBindingComponent the binding will use. When the flag is true, the
            // inflated root is added to viewGroup.
            binding = (NotificationTemplateLinesBinding) ViewDataBinding.inflateInternal(layoutInflater3, R.layout.notification_template_lines_media, viewGroup2, (Boolean) args[2], args[3]);
            return binding;
        }
        if (op != 9) {
            return null;
        }
        LayoutInflater layoutInflater4 = (LayoutInflater) args[0];
        // There is no parent and no attachment, so the root is inflated on its own and gets no
        // layout params from a parent.
        binding = (NotificationTemplateLinesBinding) ViewDataBinding.inflateInternal(layoutInflater4, R.layout.notification_template_lines_media, null, false, args[1]);
        return binding;
    }

    @Deprecated
    public static NotificationTemplateLinesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (NotificationTemplateLinesBinding) dispatchFactory(82597, layoutInflater, obj);
    }

    @Deprecated
    public static NotificationTemplateLinesBinding bind(View view, Object obj) {
        return (NotificationTemplateLinesBinding) dispatchFactory(326603, view, obj);
    }

    public Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        // Only opcode 1 is answered here; the reduced opcode, not the raw number, is what the
        // parent receives.
        return op != 1 ? super.invoke(op, args) : this.viewModel;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
