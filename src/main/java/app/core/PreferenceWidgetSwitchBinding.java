/*
 * Base data-binding class for the preference_widget_switch layout, holding its LinearLayout
 * container and the title, summary and checked values. The static bind, inflateWith and inflate
 * methods send codes to dispatchStatic. Its branches either call back into those methods with
 * DataBindingUtil's default component, or reach ViewDataBinding.bind and inflateInternal with this
 * layout. resolveField returns one of the three values for matching codes and defers to the
 * superclass's MTC otherwise.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceWidgetSwitchBinding extends ViewDataBinding {
    public final LinearLayout widgetContainer;
    /**
     * Boxed, so it stays null until a checked state is assigned.
     */
    public Boolean checked;
    public String summary;

    public String title;

    public PreferenceWidgetSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout widgetContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetContainer = widgetContainer;
    }

    public static Object dispatchStatic(int d, Object... args) {
        switch (d % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Branches 11, 13 and 14 supply DataBindingUtil.getDefaultComponent() and re-enter
            // through the public wrappers, whose codes decide which branch runs next.
            case 11:
                return bind((View) args[0], DataBindingUtil.getDefaultComponent());
            case 12:
                View _root = (View) args[0];
                // args[1] is passed as the binding component, and the view is bound against this
                // class's layout.
                return (PreferenceWidgetSwitchBinding) ViewDataBinding.bind(args[1], _root, R.layout.preference_widget_switch);
            case 13:
                return inflateWith((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
            case 14:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                Boolean valueOf = (Boolean) args[2];
                return inflate(inflater, root, valueOf.booleanValue(), DataBindingUtil.getDefaultComponent());
            case 44:
                // args[3] is the binding component; the root and the attach flag are passed
                // through as given.
                return (PreferenceWidgetSwitchBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_widget_switch, (ViewGroup) args[1], (Boolean) args[2], args[3]);
            case 45:
                // Inflates with no parent and without attaching, taking the binding component from
                // args[1].
                return (PreferenceWidgetSwitchBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_widget_switch, (ViewGroup) null, false, args[1]);
            default:
                return null;
        }
    }

    private Object resolveField(int d, Object... args) {
        int index = d % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object a0;
        switch (index) {
            case 1:
                a0 = this.summary;
                break;
            case 2:
                a0 = this.checked;
                break;
            case 3:
                a0 = this.title;
                break;
            default:
                // The reduced index is passed on, so codes matching none of the three fields reach
                // the superclass's MTC.
                return super.MTC(index, args);
        }
        return a0;
    }

    /**
     * Boxes attachToRoot so that all four arguments travel to dispatchStatic in one Object array.
     */
    @Deprecated
    public static PreferenceWidgetSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PreferenceWidgetSwitchBinding) dispatchStatic(52600, inflater, root, Boolean.valueOf(attachToRoot), bindingComponent);
    }

    @Deprecated
    public static PreferenceWidgetSwitchBinding inflateWith(LayoutInflater inflater, Object bindingComponent) {
        return (PreferenceWidgetSwitchBinding) dispatchStatic(67617, inflater, bindingComponent);
    }

    @Override
    public Object MTC(int d, Object... args) {
        return resolveField(d, args);
    }

    @Deprecated
    public static PreferenceWidgetSwitchBinding bind(View view, Object bindingComponent) {
        return (PreferenceWidgetSwitchBinding) dispatchStatic(123894, view, bindingComponent);
    }

}
