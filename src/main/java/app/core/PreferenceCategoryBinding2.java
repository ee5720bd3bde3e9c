/*
 * Data binding for the preference category layout, exposing its ImageView. The static inflate,
 * inflateDefault and bind methods all go through dispatchBinding, where the key remainder selects
 * a branch. Some branches fill in DataBindingUtil's default component and call a public method
 * again. The others call ViewDataBinding's bind or inflateInternal with
 * R.layout.preference_category and cast the result. Remainders with no case yield null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceCategoryBinding2 extends ViewDataBinding {
    /**
     * The ImageView of the bound layout, set once by the constructor.
     */
    public final ImageView imageView;

    public PreferenceCategoryBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @Deprecated
    public static PreferenceCategoryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PreferenceCategoryBinding2) dispatchBinding(311591, new Object[]{inflater, root, attachToRoot, component});
    }

    @Deprecated
    public static PreferenceCategoryBinding2 inflateDefault(LayoutInflater inflater, Object component) {
        return (PreferenceCategoryBinding2) dispatchBinding(217742, new Object[]{inflater, component});
    }

    @Deprecated
    public static PreferenceCategoryBinding2 bind(View view, Object component) {
        return (PreferenceCategoryBinding2) dispatchBinding(157674, new Object[]{view, component});
    }

    @Override
    public Object MTC(int key, Object... args) {
        return super.MTC(key, args);
    }

    public static Object dispatchBinding(int key, Object... args) {
        PreferenceCategoryBinding2 binding;
        // Remainders 5, 7 and 8 add the default component and call back into bind, inflateDefault
        // or inflate; 6, 9 and 10 do the actual binding or inflation.
        int k = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (k) {
            case 5:
                binding = bind((View) args[0], DataBindingUtil.getDefaultComponent());
                break;
            case 6: {
                View view = (View) args[0];
                // args[0] is the already inflated view and args[1] the binding component.
                binding = (PreferenceCategoryBinding2) ViewDataBinding.bind(args[1], view, R.layout.preference_category);
                break;
            }
            case 7:
                binding = inflateDefault((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
                break;
            case 8:
                // args[2] is unboxed from a Boolean, so a null there throws.
                binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2],
                        DataBindingUtil.getDefaultComponent());
                break;
            case 9:
                binding = (PreferenceCategoryBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0],
                        R.layout.preference_category, (ViewGroup) args[1], (Boolean) args[2], args[3]);
                break;
            case 10:
                binding = (PreferenceCategoryBinding2) ViewDataBinding.inflateInternal((LayoutInflater) args[0],
                        R.layout.preference_category, null, false, args[1]);
                break;
            default:
                return null;
        }
        return binding;
    }
}
