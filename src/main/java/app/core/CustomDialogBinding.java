/*
 * Typed holder for the custom dialog layout, keeping final references to its two buttons, six text
 * views and two linear rows, plus static factories that inflate or bind that layout. Each public
 * factory passes an opcode and its arguments to dispatchStatic. That method reduces the opcode by
 * a modulus taken from DispatchKey and picks one of several bind or inflate routes, returning null
 * for any remainder without a case. Factories that take no component fill in DataBindingUtil's
 * default component before dispatching.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class CustomDialogBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned, so callers can read these views
     * directly after binding.
     */
    public final android.widget.Button okButton;
    public final android.widget.Button cancelButton;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView headerText;
    public final android.widget.TextView titleView;
    public final LinearLayout buttonRow;
    public final LinearLayout actionRow;
    public final android.widget.TextView iconView;
    public final android.widget.TextView messageView;

    /**
     * Parameters arrive in a different order than the fields are declared and are matched by name,
     * for example titleText goes to titleView, icon to iconView and message to messageView.
     */
    public CustomDialogBinding(final Object component, final View root, final int index,
            final android.widget.Button cancelButton, android.widget.TextView titleText,
            LinearLayout buttonRow, android.widget.TextView message,
            android.widget.TextView icon, final android.widget.Button okButton,
            LinearLayout actionRow, android.widget.TextView headerText,
            android.widget.TextView bodyText, android.widget.TextView footerText) {
        super(component, root, index);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.titleView = titleText;
        this.buttonRow = buttonRow;
        this.actionRow = actionRow;
        this.iconView = icon;
        this.messageView = message;
    }

    public static Object dispatchStatic(final int opcode, final Object... payload) {
        // The divisor depends on DispatchKey.value() at run time, so that key decides which case
        // an opcode reaches. A zero divisor throws ArithmeticException. A negative opcode gives a
        // remainder of zero or less, which no case matches, so it returns null.
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 5:
                // Only payload[0] is read here; the default component stands in for any component
                // the caller passed.
                return CustomDialogBinding.bind((View) payload[0], DataBindingUtil.getDefaultComponent());
            case 6: {
                final android.view.View view = (android.view.View) payload[0];
                // Binds an already inflated view to fragment_custom_dialog using payload[1] as the
                // component; the cast throws ClassCastException if the resulting binding is of
                // another type.
                return (CustomDialogBinding) ViewDataBinding.bind(payload[1],
                        view, R.layout.fragment_custom_dialog);
            }
            case 7:
                return CustomDialogBinding
                        .inflate((LayoutInflater) payload[0], DataBindingUtil.getDefaultComponent());
            case 8:
                // payload[2] is unboxed from Boolean, so a null flag throws NullPointerException.
                return CustomDialogBinding.inflate((LayoutInflater) payload[0],
                        (ViewGroup) payload[1], (Boolean) payload[2], DataBindingUtil.getDefaultComponent());
            case 9:
                // Payload order is inflater, parent, attach flag, component, the same order the
                // four-argument inflate passes.
                return (CustomDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) payload[0],
                        R.layout.fragment_custom_dialog,
                        (ViewGroup) payload[1], (boolean) payload[2], payload[3]);
            case 10:
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root view to a hierarchy itself.
                return (CustomDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) payload[0],
                        R.layout.fragment_custom_dialog, null, false, payload[1]);
            default:
                return null;
        }
    }

    @Deprecated
    public static CustomDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot, final Object component) {
        // The arguments go in the order inflater, root, attachToRoot, component, matching the
        // payload layout of the four-argument inflate route.
        return (CustomDialogBinding) dispatchStatic(285313, inflater, root, attachToRoot,
                component);
    }

    public static CustomDialogBinding inflate(final LayoutInflater inflater) {
        // Adds the default component and delegates to the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDialogBinding inflate(final LayoutInflater inflater,
            final Object component) {
        // Yields null when the reduced opcode matches no case.
        return (CustomDialogBinding) dispatchStatic(225250, inflater, component);
    }

    @Deprecated
    public static CustomDialogBinding bind(final View view, final Object component) {
        // The cast passes a null result through unchanged, so a caller can get null back instead
        // of a binding.
        return (CustomDialogBinding) dispatchStatic(22530, view, component);
    }

    @Override
    public Object MTC(final int opcode, final Object... payload) {
        // Forwards unchanged to the superclass dispatcher; this class handles no instance opcodes.
        return super.MTC(opcode, payload);
    }
}
