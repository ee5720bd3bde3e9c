/*
 * Data binding for the activity_transition layout, holding its image, linear layout, coordinator
 * layout, text view and custom frame layout, plus a writable LoginSession variable. The three
 * deprecated static factories pack their arguments into varargs and pass them to dispatchStatic.
 * Its cases call the ViewDataBinding inflate and bind helpers with this layout id. MTC answers one
 * instance key with the session field and passes every other key to the parent binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class ActivityTransitionBinding extends ViewDataBinding {
    public final CustomFrameLayout2 checkBox;
    public LoginSession dataField;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView textView;

    /**
     * The binding framework creates the views beforehand and the constructor only stores them, so
     * the CoordinatorLayout field is filled from the parameter named constraintLayout.
     */
    public ActivityTransitionBinding(Object obj, View view, int i, ImageView imageView2, LinearLayout linearLayout2, CoordinatorLayout constraintLayout, TextView textView2, CustomFrameLayout2 customFrameLayout2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.linearLayout = linearLayout2;
        this.coordinatorLayout = constraintLayout;
        this.textView = textView2;
        this.checkBox = customFrameLayout2;
    }

    // Routes a static inflate or bind call selected by its key.
    public static Object dispatchStatic(int i, Object... varArgs) {
        // The remainder of the key by a modulus derived from DispatchKey.seed() picks the case. An
        // unmatched remainder returns null, and the public factories cast that and hand null to
        // their callers. Cases 4, 6 and 7 supply the default binding component and call the public
        // factories again; cases 5, 8 and 9 do the inflating or binding.
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 4:
                return bind((View) varArgs[0], DataBindingUtil.getDefaultComponent());
            case 5:
                // The bind packer stores the view first and the component second, so the indexes
                // read here are swapped against the helper's parameter order.
                return (ActivityTransitionBinding) ViewDataBinding.bind(varArgs[1], (View) varArgs[0], R.layout.activity_transition);
            case 6:
                return inflateDetached((LayoutInflater) varArgs[0], DataBindingUtil.getDefaultComponent());
            case 7:
                return inflate((LayoutInflater) varArgs[0], (ViewGroup) varArgs[1], (Boolean) varArgs[2], DataBindingUtil.getDefaultComponent());
            case 8:
                return (ActivityTransitionBinding) ViewDataBinding.inflateInternal((LayoutInflater) varArgs[0], R.layout.activity_transition, (ViewGroup) varArgs[1], (Boolean) varArgs[2], varArgs[3]);
            case 9:
                // No parent and attach false, so the inflated root is returned detached from any
                // view group.
                return (ActivityTransitionBinding) ViewDataBinding.inflateInternal((LayoutInflater) varArgs[0], R.layout.activity_transition, (ViewGroup) null, false, varArgs[1]);
            default:
                return null;
        }
    }

    @Deprecated
    public static ActivityTransitionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The attach flag is boxed so it can travel in the Object varargs; case 7 and case 8 cast
        // it back to Boolean.
        return (ActivityTransitionBinding) dispatchStatic(337868, layoutInflater, viewGroup, Boolean.valueOf(z), obj);
    }

    @Deprecated
    public static ActivityTransitionBinding inflateDetached(LayoutInflater layoutInflater, Object obj) {
        return (ActivityTransitionBinding) dispatchStatic(202725, layoutInflater, obj);
    }

    @Deprecated
    public static ActivityTransitionBinding bind(View view, Object obj) {
        return (ActivityTransitionBinding) dispatchStatic(319095, view, obj);
    }

    // Routes a call to the step selected by its key.
    @Override
    public Object MTC(int i, Object... varArgs) {
        // The reduced remainder, not the original key, is what reaches super.MTC for unmatched
        // cases.
        int i2 = i % (0xcf39c92e ^ DispatchKey.seed());
        switch (i2) {
            case 1:
                return this.dataField;
            default:
                return super.MTC(i2, varArgs);
        }
    }
}
