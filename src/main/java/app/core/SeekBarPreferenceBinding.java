/*
 * Data-binding class for the preference_widget_seekbar_material layout, holding an ImageView and a
 * CardStyle data field. The static bind and inflate overloads pass their arguments to
 * dispatchStatic. Its cases either call ViewDataBinding.bind or inflateInternal with that layout,
 * or add DataBindingUtil.getDefaultComponent() and call back into an overload. Instance calls
 * through MTC return data for remainder 1 and pass every other remainder to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class SeekBarPreferenceBinding extends ViewDataBinding {
    public CardStyle data;
    public final ImageView widgetImage;

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xcf39c92e ^ ConfigFlags.value())) {
            case 4:
                return bind((View) args[0], DataBindingUtil.getDefaultComponent());
            case 5: {
                View view = (View) args[0];
                // The binding component comes first, then the already-inflated view and the layout
                // id, and the result is cast to this class.
                return (SeekBarPreferenceBinding) ViewDataBinding.bind(args[1], view, R.layout.preference_widget_seekbar_material);
            }
            case 6:
                return inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
            case 7:
                // args[2] is unboxed, so the attachToRoot argument must be a non-null Boolean.
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            case 8:
                return (SeekBarPreferenceBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_widget_seekbar_material, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), args[3]);
            case 9:
                // Inflates with no parent and attachToRoot false, so the binding's root view is
                // returned unattached.
                return (SeekBarPreferenceBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_widget_seekbar_material, null, false, args[1]);
            default:
                return null;
        }
    }

    /**
     * localFieldCount goes straight to ViewDataBinding, while widgetImage is stored once in a
     * final field.
     */
    public SeekBarPreferenceBinding(Object bindingComponent, View view, int localFieldCount, ImageView widgetImage) {
        super(bindingComponent, view, localFieldCount);
        this.widgetImage = widgetImage;
    }

    @Deprecated
    public static SeekBarPreferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SeekBarPreferenceBinding) dispatchStatic(131398, inflater, root, attachToRoot, component);
    }

    @Deprecated
    public static SeekBarPreferenceBinding inflate(LayoutInflater inflater, Object component) {
        return (SeekBarPreferenceBinding) dispatchStatic(60073, inflater, component);
    }

    @Deprecated
    public static SeekBarPreferenceBinding bind(View view, Object component) {
        return (SeekBarPreferenceBinding) dispatchStatic(262785, view, component);
    }

    private Object dispatchInstance(int i, Object... args) {
        int selector = i % (0xcf39c92e ^ ConfigFlags.value());
        switch (selector) {
            case 1:
                return this.data;
            default:
                // The superclass receives the already-reduced selector, not the original i.
                return super.MTC(selector, args);
        }
    }

    @Override
    public Object MTC(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
