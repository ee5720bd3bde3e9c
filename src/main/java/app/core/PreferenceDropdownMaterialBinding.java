/*
 * Data-binding class for one preference dropdown layout: it holds final references to the layout's
 * views and an optional viewModel, and its static bind and inflate methods all run through
 * dispatchStatic. dispatchStatic picks a case from id modulo a runtime key; some cases fill in the
 * default component from DataBindingUtil and call back into bind or inflate, others hand the
 * layout resource to ViewDataBinding.bind or inflateInternal and cast the result. Instance calls
 * arrive through MTC, which returns viewModel for one case and passes every other operation to the
 * superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceDropdownMaterialBinding extends ViewDataBinding
{
    public final TextView actionLabelView;
    public final ConstraintLayout actionLayout;
    public final ImageView actionIconView;
    public final TextView badgeView;
    public final LinearLayout container;
    public final TextView captionView;
    public final TextView detailView;
    public final TextView errorView;
    public final TextView footerView;
    public final ConstraintLayout footerLayout;
    public final TextView helperView;
    public final TextView hintView;
    public final ImageView iconView;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView valueView;
    /**
     * No code in this class assigns it; the instance dispatch only returns it, so it is null until
     * code outside this class sets it.
     */
    public PaymentStatus viewModel;

    /**
     * The view parameters come in a different order from the field declarations, so callers must
     * pass views in constructor order, not field order.
     */
    public PreferenceDropdownMaterialBinding (final Object bindingComponent, final View root, final int localFieldCount, final TextView labelView, final TextView valueView, final TextView hintView, final ConstraintLayout rootLayout, final ImageView iconView, final LinearLayout container, final TextView subtitleView, final TextView detailView, final ConstraintLayout actionLayout, final ImageView actionIconView, final TextView actionLabelView, final TextView badgeView, final TextView footerView, final ConstraintLayout footerLayout, final TextView captionView, final TextView helperView, final TextView errorView)
    {
        // The superclass receives the component, root view and local field count before the view
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionLayout = actionLayout;
        this.actionIconView = actionIconView;
        this.actionLabelView = actionLabelView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
        this.captionView = captionView;
        this.helperView = helperView;
        this.errorView = errorView;
    }

    public static Object  dispatchStatic (final int id,final Object...args)
    {
        switch (id % (0xcf39c92e ^ RuntimeKey.value()))
        {
            case 7:
            {
                // bind re-enters dispatchStatic with its own fixed id, so this chain ends only if
                // that id reaches a case that calls ViewDataBinding directly.
                return  PreferenceDropdownMaterialBinding.bind((View)args[0], DataBindingUtil.getDefaultComponent());
            }
            case 8:
            {
                final View view = (View)args[0];
                // args[1] is the binding component; the cast expects the binding made for this
                // layout to be of this type.
                return  (PreferenceDropdownMaterialBinding) ViewDataBinding.bind(args[1], view, R.layout.preference_dropdown_material);
            }
            case 9:
            {
                return  PreferenceDropdownMaterialBinding.inflate((LayoutInflater)args[0], DataBindingUtil.getDefaultComponent());
            }
            case 10:
            {
                // Fills in the default component and keeps the caller's parent and attach flag.
                return  PreferenceDropdownMaterialBinding.inflate((LayoutInflater)args[0],(ViewGroup)args[1],(boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            case 11:
            {
                return  (PreferenceDropdownMaterialBinding) ViewDataBinding.inflateInternal((LayoutInflater)args[0], R.layout.preference_dropdown_material,
                        (ViewGroup)args[1],(boolean) args[2],args[3]);
            }
            case 12:
            {
                // Inflates with no parent and without attaching, using the component in args[1].
                return  (PreferenceDropdownMaterialBinding) ViewDataBinding.inflateInternal((LayoutInflater)args[0], R.layout.preference_dropdown_material,
                        null, false,args[1]);
            }
            default:
                // Unmatched ids return null, which the typed wrappers then return as a null
                // binding.
                return null;
        }
    }

    @Deprecated
    public static PreferenceDropdownMaterialBinding inflate (final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object component)
    {
        // Passes the explicit component as the fourth argument, matching the four-argument
        // inflateInternal case.
        return (PreferenceDropdownMaterialBinding) PreferenceDropdownMaterialBinding.dispatchStatic(146417, layoutInflater, viewGroup, attachToParent,component);
    }

    @Deprecated
    public static PreferenceDropdownMaterialBinding inflate (final LayoutInflater layoutInflater, final Object component) {
        return (PreferenceDropdownMaterialBinding) PreferenceDropdownMaterialBinding.dispatchStatic(112632, layoutInflater,component);
    }

    @Deprecated
    public static PreferenceDropdownMaterialBinding bind (final View view, final Object component)
    {
        // Like the inflate overloads, this typed wrapper only casts what dispatchStatic returns.
        return (PreferenceDropdownMaterialBinding) PreferenceDropdownMaterialBinding.dispatchStatic(221494, view, component);
    }

    private Object dispatchInstance (final int id, final Object... args)
    {
        // The reduced value, not the raw id, is what gets passed to super.MTC, so the superclass
        // receives the case number.
        final int operation = id % (0xcf39c92e ^ RuntimeKey.value());
        switch (operation)
        {
            case 1:
            {
                return this.viewModel;
            }
        }
        return super.MTC(operation,args);
    }

    @Override
    public Object  MTC (final int id,final Object...args)
    {
        // Every instance call routed through MTC lands in dispatchInstance first.
        return dispatchInstance(id,args);
    }

}
