/*
 * Abstract data-binding base for the preference_widget_switch_compat layout. It holds the primary
 * and secondary text views and the CardPaymentInfo variable that subclasses bind. The static
 * factories forward to dispatchStatic, where the reduced code chooses between binding an existing
 * view and inflating the layout, with or without a parent. When no component is given,
 * DataBindingUtil's default one is used. Instance codes other than the data getter go to the
 * parent's MTC.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceWidgetSwitchBinding2 extends ViewDataBinding {

  /**
   * Set by subclasses when their variable is assigned, and returned by case 1 of handle.
   */
  public CardPaymentInfo data;

  public final TextView primaryText;

  public final TextView secondaryText;

  public PreferenceWidgetSwitchBinding2(Object obj, View view, int i, TextView textView,
      TextView textView2) {
    // The int goes to ViewDataBinding unchanged as its count of observed local fields; the card
    // subclass passes 0.
    super(obj, view, i);
    this.primaryText = textView;
    this.secondaryText = textView2;
  }

  @Deprecated
  public static PreferenceWidgetSwitchBinding2 inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z, Object obj) {
    return (PreferenceWidgetSwitchBinding2) dispatchStatic(191462, layoutInflater, viewGroup, z,
        obj);
  }

  private Object handle(int code, Object... args) {
    int reduced = code % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (reduced) {
      case 1:
        return data;
      default:
        return super.MTC(reduced, args);
    }
  }

  public static Object dispatchStatic(int code, Object... args) {
    PreferenceWidgetSwitchBinding2 binding;
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4:
        // Cases 4, 6 and 7 supply DataBindingUtil's default component and re-enter the dispatcher
        // through the public helpers.
        binding = bind((View) args[0], DataBindingUtil.getDefaultComponent());
        break;
      case 5:
        {
          View view = (View) args[0];
          binding = (PreferenceWidgetSwitchBinding2) ViewDataBinding.bind(args[1], view,
              R.layout.preference_widget_switch_compat);
          break;
        }
      case 6:
        binding = inflateSimple((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
        break;
      case 7:
        binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2],
            DataBindingUtil.getDefaultComponent());
        break;
      case 8:
        // Case 8 inflates into the given parent and attaches when the flag is true. Case 9
        // inflates with no parent and never attaches.
        binding = (PreferenceWidgetSwitchBinding2) ViewDataBinding.inflateInternal(
            (LayoutInflater) args[0], R.layout.preference_widget_switch_compat,
            (ViewGroup) args[1], (Boolean) args[2], args[3]);
        break;
      case 9:
        binding = (PreferenceWidgetSwitchBinding2) ViewDataBinding.inflateInternal(
            (LayoutInflater) args[0], R.layout.preference_widget_switch_compat, null, false,
            args[1]);
        break;
      default:
        // Unknown codes return null instead of a binding.
        return null;
    }
    return binding;
  }

  @Deprecated
  public static PreferenceWidgetSwitchBinding2 inflateSimple(LayoutInflater layoutInflater,
      Object obj) {
    return (PreferenceWidgetSwitchBinding2) dispatchStatic(229003, layoutInflater, obj);
  }

  @Deprecated
  public static PreferenceWidgetSwitchBinding2 bind(View view, Object obj) {
    return (PreferenceWidgetSwitchBinding2) dispatchStatic(3759, view, obj);
  }

  @Override
  public Object MTC(int code, Object... args) {
    return handle(code, args);
  }
}
