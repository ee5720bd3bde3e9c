/*
 * Data-binding class for the preference_material layout that holds a Labelled view model. Its
 * static inflate and bind entry points all go through dispatchStatic, which picks a case from the
 * route's remainder against a SeedProvider-derived divisor. Some cases fill in DataBindingUtil's
 * default component and call another entry point again. Others call ViewDataBinding's bind or
 * inflateInternal with the layout id. The instance dispatcher returns the view model for remainder
 * 1 and passes every other remainder to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceMaterialBinding extends ViewDataBinding {

    public Labelled viewModel;

    public PreferenceMaterialBinding(Object TextView, View root, int link) {
        super(TextView, root, link);
    }

    @Deprecated
    public static PreferenceMaterialBinding inflateAttach
            (LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object TextView) {
        return (PreferenceMaterialBinding) dispatchStatic(300328, inflater, root, attachToRoot, TextView);
    }

    private Object dispatchInternal(int op, Object... args) {
        int i = 0xcf39c92e ^ SeedProvider.getIntKey();
        switch (op % i) {
            case 1:
                return viewModel;
        }
        // The superclass receives the reduced remainder, not the original route.
        return super.dispatch(op % i, args);
    }

    @Deprecated
    public static PreferenceMaterialBinding inflateDefault(LayoutInflater inflater, Object component) {
        return (PreferenceMaterialBinding) dispatchStatic(22533, inflater, component);
    }

    /**
     * Cases 4, 6 and 7 substitute the default component and call a public overload, which then
     * calls back here with its own route. Cases 5, 8 and 9 do the actual binding or inflation.
     * Case 8 takes its parent and attach flag from args, and case 9 inflates with no parent and
     * without attaching.
     */
    public static Object dispatchStatic(int op, Object... args) {
        int i = 0xcf39c92e ^ SeedProvider.getIntKey();
        switch (op % i) {
            case 4:
                return bindView((View) args[0], DataBindingUtil.getDefaultComponent());
            case 5:
                return (PreferenceMaterialBinding) ViewDataBinding.bind(args[1], (View) args[0], R.layout.preference_material);
            case 6:
                return inflateDefault((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
            case 7:
                return inflateAttach((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            case 8:
                return (PreferenceMaterialBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_material, (ViewGroup) args[1], (Boolean) args[2], args[3]);
            case 9:
                // Unmatched remainders return null rather than a binding.
                return (PreferenceMaterialBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_material, null, false, args[1]);
        }
        return null;
    }

    @Deprecated
    public static PreferenceMaterialBinding bindView(View activity, Object component) {
        return (PreferenceMaterialBinding) dispatchStatic(153919, activity, component);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

}
