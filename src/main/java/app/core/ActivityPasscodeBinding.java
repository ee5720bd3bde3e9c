/*
 * Data-binding class for the passcode screen layout. It holds the screen's button, message text,
 * container, icon and keypad views, plus two flag variables and three bound objects. Every static
 * inflate and bind entry point funnels into createBinding with an integer code. That code is
 * reduced modulo a key-derived divisor to pick how the layout is inflated or bound, and the
 * default binding component is used when the caller gives none. Instance reads of the variables go
 * through dispatch into getField, which hands any other code to the parent's dispatch.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class ActivityPasscodeBinding extends ViewDataBinding {
    public final Button submitButton;
    public final TextView messageText;
    public final FrameLayout container;
    public final ImageView iconImage;
    public final LinearLayout keypadLayout;
    /**
     * The variable fields are plain public fields with no change notification here; getField only
     * reads them back.
     */
    public boolean isEnabled;
    public boolean passcodeVisible;
    public FilterItem presenter;
    public VersionNumbers navigator;
    public ViewLifecycleListener viewModel;

    /**
     * The view references come from the binding machinery, and _localFieldCount goes to the parent
     * unchanged.
     */
    public ActivityPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextView messageText, FrameLayout container, ImageView iconImage, LinearLayout keypadLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.container = container;
        this.iconImage = iconImage;
        this.keypadLayout = keypadLayout;
    }

    @Deprecated
    public static ActivityPasscodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The constant only selects a branch after reduction inside createBinding, so the branch
        // taken depends on the run-time key.
        return (ActivityPasscodeBinding) createBinding(345416, inflater, root, attachToRoot, bindingComponent);
    }

    public static Object createBinding(int code, Object... args) {
        // The divisor is recomputed from the seed key on every call. A code that matches no case
        // returns null, so callers that cast the result receive null rather than an exception.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 44:
                // Binds a view that is already inflated, using the default component.
                return bind((View) args[0], DataBindingUtil.getDefaultComponent());

            case 45:
                View dataBinding = (View) args[0];
                Object var1 = args[1];
                // args[0] must be the inflated root view and args[1] the binding component; the
                // binding is made against the passcode layout resource.
                return (ActivityPasscodeBinding) ViewDataBinding.bind(var1, dataBinding, R.layout.activity_passcode);

            case 46:
                LayoutInflater var2 = (LayoutInflater) args[0];
                // The one-argument inflate form delegates to the two-argument inflate with the
                // default component.
                return inflate(var2, DataBindingUtil.getDefaultComponent());

            case 47:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // The boxed Boolean is unboxed when passed on as a boolean, so a null args[2]
                // throws NullPointerException.
                Boolean z = (Boolean) args[2];
                return inflate(layoutInflater, viewGroup, z,
                        DataBindingUtil.getDefaultComponent());

            case 48:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Casting args[2] straight to boolean also unboxes, so a null argument throws
                // NullPointerException here.
                boolean attachRoot = (boolean) args[2];
                Object bindingComponent = args[3];

                return (ActivityPasscodeBinding) ViewDataBinding.inflateInternal(
                        inflater, R.layout.activity_passcode, root, attachRoot, bindingComponent);

            case 49:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                Object bindingComponent2 = args[1];
                return (ActivityPasscodeBinding) ViewDataBinding.inflateInternal(
                        inflater2, R.layout.activity_passcode, null, false, bindingComponent2);

            default:
                return null;
        }
    }

    @Deprecated
    public static ActivityPasscodeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityPasscodeBinding) createBinding(48851, inflater, bindingComponent);
    }

    private Object getField(int code, Object... args) {
        // Cases 1 to 5 return the five variables, with the two booleans autoboxed.
        int op = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 1:
                return this.viewModel;
            case 2:
                return this.presenter;
            case 3:
                return this.navigator;
            case 4:
                return this.passcodeVisible;
            case 5:
                return this.isEnabled;
            default:
                // Unmatched operations go to the parent with the already reduced op, not the
                // original code.
                return super.dispatch(op, args);
        }
    }

    @Deprecated
    public static ActivityPasscodeBinding bind(View view, Object bindingComponent) {
        return (ActivityPasscodeBinding) createBinding(251563, view, bindingComponent);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getField(i, objArr);
    }
}
