/*
 * Abstract data-binding class for the activity_card_select layout. It holds final references to
 * the views handed to its constructor, plus mutable binding variables (card color, title,
 * subtitle, state, selected and expanded flags) that MTC reads back through handleGet. The
 * deprecated static inflate and bind methods forward into dispatchStatic. Some cases there
 * re-enter those methods with DataBindingUtil.getDefaultComponent(), while others call
 * ViewDataBinding.bind or inflateInternal with the layout id. In every switch the case is picked
 * by the code modulo a value derived from SeedProvider.getIntKey().
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.model.domain.CardColor;

public abstract class CardSelectBinding extends ViewDataBinding {

    /**
     * Binding variable that handleGet can return. No setter appears here, so values must be
     * assigned directly through the public field.
     */
    public CardColor cardColor;

    public String title;

    public String subtitle;

    /**
     * Binding variable holding view callbacks, returned by handleGet like the other variables.
     */
    public ViewCallbacks state;

    /**
     * Plain boolean variables, boxed when handleGet returns them.
     */
    public boolean isSelected;

    public boolean isExpanded;

    public final LinearLayout LoanButton;

    public final TextView textView;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final LinearLayout CardNumberContainer;

    public final TextView textView2;

    public final CoordinatorLayout coordinator;

    public final TextView textView3;

    public final ConstraintLayout rootLayout;

    public final ImageView expandIcon;

    public final TextView LoanHeaderText;

    public final AnimationHost expandLayout;

    public final LinearLayout PageView;

    public final ViewPager pager;

    public final TabLayout tabs;

    public final LinearLayout linearLayout4;

    public final TextView textView5;

    public final CustomFrameLayout2 actionBar;

    public final TextView footnote;

    /**
     * Arguments map to fields by position, not by name. For example, imageView5 becomes
     * expandIcon, textView4 becomes LoanHeaderText, tabviewArea becomes pager, includedContent
     * becomes actionBar and textView6 becomes footnote. Reordering the parameters silently swaps
     * which view each field holds.
     */
    public CardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, TextView textView2, CoordinatorLayout coordinator, TextView textView3, ConstraintLayout rootLayout, ImageView imageView5, TextView textView4, AnimationHost includedLayout, LinearLayout linearLayout3, ViewPager tabviewArea, TabLayout tabLayout, LinearLayout linearLayout4, TextView textView5, CustomFrameLayout2 includedContent, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LoanButton = linearLayout;
        this.textView = textView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.CardNumberContainer = linearLayout2;
        this.textView2 = textView2;
        this.coordinator = coordinator;
        this.textView3 = textView3;
        this.rootLayout = rootLayout;
        this.expandIcon = imageView5;
        this.LoanHeaderText = textView4;
        this.expandLayout = includedLayout;
        this.PageView = linearLayout3;
        this.pager = tabviewArea;
        this.tabs = tabLayout;
        this.linearLayout4 = linearLayout4;
        this.textView5 = textView5;
        this.actionBar = includedContent;
        this.footnote = textView6;
    }

    /**
     * Variable lookups go through handleGet, which answers the six binding variables and hands
     * every other code to the superclass.
     */
    @Override
    public Object MTC(int op1, Object... op2) {
        return handleGet(op1, op2);
    }

    private Object handleGet(int op1, Object... op2) {
        int op = op1 % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {

            case 1:
                return title;
            case 2:
                return subtitle;

            case 3:
                return state;

            case 4:
                return cardColor;

            case 5:
                return isSelected;

            case 6:
                return isExpanded;
            default:
                // The superclass receives the already-reduced value op, not the original op1.
                return super.MTC(op, op2);
        }
    }

    /**
     * Static entry for the bind and inflate variants. Each case either supplies the default
     * component and re-enters a public wrapper, or calls ViewDataBinding directly with
     * R.layout.activity_card_select.
     */
    public static Object dispatchStatic(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 46:
                // Binds an existing view with the default component by re-entering bind, which
                // comes back through this switch.
                return bind((View) op2[0], DataBindingUtil.getDefaultComponent());
            case 47:
                View view = (View) op2[0];
                // Binds the view against the activity_card_select layout with the caller's
                // component in op2[1].
                return (CardSelectBinding) ViewDataBinding.bind(op2[1], view, R.layout.activity_card_select);
            case 48:
                return inflate((android.view.LayoutInflater) op2[0], DataBindingUtil.getDefaultComponent());
            case 49:
                // The Boolean in op2[2] is unboxed for the inflate call, so a null value there
                // throws NullPointerException.
                return inflate((android.view.LayoutInflater) op2[0], (android.view.ViewGroup) op2[1], (java.lang.Boolean) op2[2], DataBindingUtil.getDefaultComponent());
            case 50:
                // Inflates into the given parent, attaching when the Boolean is true, with the
                // component in op2[3].
                return (CardSelectBinding) ViewDataBinding.inflateInternal((LayoutInflater) op2[0], R.layout.activity_card_select, (ViewGroup) op2[1], (Boolean) op2[2], op2[3]);
            case 129:
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root view itself.
                return (CardSelectBinding) ViewDataBinding.inflateInternal((LayoutInflater) op2[0], R.layout.activity_card_select, null, false, op2[1]);
            default:
                return null;
        }
    }

    /**
     * The deprecated public factories pass their arguments unchanged, in order, to dispatchStatic,
     * and cast what it returns.
     */
    @Deprecated
    public static CardSelectBinding inflate(LayoutInflater inflater, ViewGroup inflateRoot, boolean attachToRoot, Object component) {
        return (CardSelectBinding) dispatchStatic(356680, inflater, inflateRoot, attachToRoot, component);
    }

    @Deprecated
    public static CardSelectBinding inflate(LayoutInflater inflater, Object component) {
        return (CardSelectBinding) dispatchStatic(184075, inflater, component);
    }

    @Deprecated
    public static CardSelectBinding bind(View view, Object component) {
        return (CardSelectBinding) dispatchStatic(22571, view, component);
    }
}
