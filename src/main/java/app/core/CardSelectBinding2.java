/*
 * Data-binding class for the activity_card_select layout, holding a ColorPresenter header, a
 * RelativeLayout, a checkable image and two text views, plus bindable model and enabled fields.
 * Each public inflate and bind overload forwards to dispatchFactory with a fixed key. Factory
 * branches either supply DataBindingUtil's default component and re-enter through those overloads,
 * or call ViewDataBinding's inflateInternal or bind with the layout id. MTC answers model and
 * enabled lookups and hands every other remainder to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import jp.co.welnolia.cardapp.R;

public abstract class CardSelectBinding2 extends ViewDataBinding {
    public final ColorPresenter header;

    public final RelativeLayout layout;

    public final CheckableImageView2 bodyView;
    public final TextView footerView;

    public final TextView titleView;

    public Boolean enabled;

    public ViewCallback model;

    /**
     * Parameter order differs from field order: the first TextView becomes titleView and the last
     * becomes footerView, with the CheckableImageView2 passed between them.
     */
    public CardSelectBinding2(Object obj, View view, int flags, ColorPresenter colorPresenter, RelativeLayout relativeLayout, TextView textView, CheckableImageView2 checkableImageView, TextView textView2) {
        super(obj, view, flags);
        this.header = colorPresenter;
        this.layout = relativeLayout;
        this.titleView = textView;
        this.bodyView = checkableImageView;
        this.footerView = textView2;
    }

    /**
     * Unknown keys go to super.MTC as the already reduced key, not the original fieldId.
     */
    private Object dispatchAccessor(int fieldId, Object... args) {
        int key = fieldId % (0xcf39c92e ^ DispatchSeed.get());
        Object result;
        switch (key) {
            case 1:
                result = this.model;
                break;
            case 2:
                result = this.enabled;
                break;
            default:
                return super.MTC(key, args);
        }
        return result;
    }

    @Deprecated
    public static CardSelectBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (CardSelectBinding2) dispatchFactory(7518, layoutInflater, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static CardSelectBinding2 inflate(LayoutInflater layoutInflater, Object component) {
        return (CardSelectBinding2) dispatchFactory(135155, layoutInflater, component);
    }

    /**
     * Arguments are read by position and cast without checks, so a wrong type or count throws
     * ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchFactory(int fieldId, Object... args) {
        CardSelectBinding2 binding;
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 6:
                // Adds the default component and calls bind, which dispatches again with its own
                // fixed key.
                binding = bind((View) args[0], DataBindingUtil.getDefaultComponent());
                break;
            case 7:
                {
                    View view = (View) args[0];
                    // args[0] is the root view and args[1] the binding component; the result is
                    // cast to this class.
                    binding = (CardSelectBinding2) ViewDataBinding.bind((Object) args[1], view, R.layout.activity_card_select);
                    break;
                }
            case 8:
                binding = inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
                break;
            case 9:
                binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
                break;
            case 10:
                // args[2] is unboxed from Boolean for the attach flag, so a null there throws
                // NullPointerException; args[3] is the component.
                binding = (CardSelectBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.activity_card_select,
                        (ViewGroup) args[1], (Boolean) args[2], args[3]);
                break;
            case 11:
                // Inflates with no parent and without attaching, taking the component from
                // args[1].
                binding = (CardSelectBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.activity_card_select, null,
                        false, args[1]);
                break;
            default:
                return null;
        }
        return binding;
    }

    @Deprecated
    public static CardSelectBinding2 bind(View view, Object component) {
        return (CardSelectBinding2) dispatchFactory(277803, view, component);
    }

    @Override
    public Object MTC(int fieldId, Object... args) {
        return dispatchAccessor(fieldId, args);
    }
}
