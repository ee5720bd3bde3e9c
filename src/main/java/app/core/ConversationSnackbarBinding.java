/*
 * Data-binding class for the snackbar include layout, holding the message text, two d references,
 * an icon, the root ConstraintLayout and a close button. Every bind and inflate entry point hands
 * its arguments to dispatch2. That method picks a case from the remainder of its code modulo a
 * key-derived divisor. The chosen case either binds an existing view or inflates
 * R.layout.mtrl_layout_snackbar_include, and uses the default binding component when none is
 * given.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.d;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import jp.co.welnolia.cardapp.R;

public abstract class ConversationSnackbarBinding
extends ViewDataBinding {
    public final TextView messageView;
    public final d actionBarrier;
    public final d contentBarrier;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final ImageView closeButton;

    /**
     * Stores the child views handed over by the binder, and forwards n to ViewDataBinding
     * unchanged.
     */
    public ConversationSnackbarBinding(Object object, View view, int n, TextView textView, d d2, d d3, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2) {
        super(object, view, n);
        this.messageView = textView;
        this.actionBarrier = d2;
        this.contentBarrier = d3;
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
        this.closeButton = imageView2;
    }

    @Deprecated
    public static ConversationSnackbarBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The result is cast, so a null from dispatch2's default case comes back as null.
        return (ConversationSnackbarBinding) ConversationSnackbarBinding.dispatch2(274048, layoutInflater, viewGroup, bl, object);
    }

    /**
     * Arguments are positional: a View or LayoutInflater first, then a parent, an attach flag and
     * a component, as each case needs.
     */
    public static Object dispatch2(int iArg, Object... params) {
        ConversationSnackbarBinding conversationSnackbarBinding;
        switch (iArg % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 2: {
                View view = (View) params[0];
                // Binding without a component substitutes DataBindingUtil's default component and
                // re-enters through bind.
                conversationSnackbarBinding = ConversationSnackbarBinding.bind(view, DataBindingUtil.getDefaultComponent());
                break;
            }
            case 3: {
                View view = (View) params[0];
                // The cast relies on the view having come from the snackbar layout, because
                // ViewDataBinding.bind returns the binding for that layout.
                conversationSnackbarBinding = (ConversationSnackbarBinding) ViewDataBinding.bind(params[1], view, R.layout.mtrl_layout_snackbar_include);
                break;
            }
            case 4: {
                LayoutInflater layoutInflater = (LayoutInflater) params[0];
                conversationSnackbarBinding = ConversationSnackbarBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
                break;
            }
            case 5: {
                LayoutInflater layoutInflater = (LayoutInflater) params[0];
                ViewGroup viewGroup = (ViewGroup) params[1];
                boolean bl = (Boolean) params[2];
                // Same as case 6, except that the default component is filled in here.
                conversationSnackbarBinding = ConversationSnackbarBinding.inflateWithParent(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
                break;
            }
            case 6: {
                LayoutInflater layoutInflater = (LayoutInflater) params[0];
                ViewGroup viewGroup = (ViewGroup) params[1];
                boolean bl = (Boolean) params[2];
                // Inflates into the given parent, attaching only when bl is true, and uses
                // params[3] as the component.
                conversationSnackbarBinding = (ConversationSnackbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mtrl_layout_snackbar_include, viewGroup, bl, params[3]);
                break;
            }
            case 7: {
                LayoutInflater layoutInflater = (LayoutInflater) params[0];
                // With no parent and attach set to false, the inflated root comes back detached
                // and gets no layout params from a parent.
                conversationSnackbarBinding = (ConversationSnackbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mtrl_layout_snackbar_include, null, false, params[1]);
                break;
            }
            default: {
                // Unmatched remainders return null, which the public wrappers then pass straight
                // back to their callers.
                return null;
            }
        }
        return conversationSnackbarBinding;
    }

    @Deprecated
    public static ConversationSnackbarBinding inflate(LayoutInflater layoutInflater, Object object) {
        return (ConversationSnackbarBinding) ConversationSnackbarBinding.dispatch2(319097, layoutInflater, object);
    }

    @Deprecated
    public static ConversationSnackbarBinding bind(View view, Object object) {
        return (ConversationSnackbarBinding) ConversationSnackbarBinding.dispatch2(78837, view, object);
    }

    /** ActionDialogFragment's name for {@link #dispatch2}. */
    public static Object dispatchStatic(int iArg, Object... params) {
        // Forwards its arguments unchanged, so both method names reach the same cases.
        return dispatch2(iArg, params);
    }

    @Override
    public Object MTC(int n, Object ... objectArray) {
        // Adds no behavior; calls go straight to ViewDataBinding's MTC.
        return super.MTC(n, objectArray);
    }
}
