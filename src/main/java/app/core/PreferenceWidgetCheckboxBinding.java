/*
 * Data-binding class for the preference_widget_checkbox layout, holding a MenuHeader variable. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * the layout id. dispatchStatic and MTC route an integer id to these methods after reducing it
 * modulo a value mixed from a constant and DispatchSeed's int.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.model.viewitem.MenuHeader;

public abstract class PreferenceWidgetCheckboxBinding extends ViewDataBinding {
  /**
   * Remains null until assigned; getMenuHeader returns it as it is.
   */
  public MenuHeader mMenuHeader;

  public PreferenceWidgetCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public MenuHeader getMenuHeader() {
    return mMenuHeader;
  }

  public static PreferenceWidgetCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PreferenceWidgetCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceWidgetCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PreferenceWidgetCheckboxBinding>inflateInternal(inflater, R.layout.preference_widget_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  public static PreferenceWidgetCheckboxBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout is inflated unattached, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<PreferenceWidgetCheckboxBinding>inflateInternal(inflater, R.layout.preference_widget_checkbox, null, false, component);
  }

  public static PreferenceWidgetCheckboxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceWidgetCheckboxBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from preference_widget_checkbox.
    return (PreferenceWidgetCheckboxBinding)bind(component, view, R.layout.preference_widget_checkbox);
  }

  public static Object dispatchStatic(int id, Object... args) {
    switch (id % (0xcf39c92e ^ DispatchSeed.nextSecureInt())) {
      case 7:
        // Arguments must have the types shown, or a ClassCastException is thrown. Cases 10 and 11
        // unbox args[2], so a null Boolean there throws a NullPointerException.
        return bind((View) args[0]);
      case 8:
        return bind((View) args[0], args[1]);
      case 9:
        return inflate((LayoutInflater) args[0]);
      case 10:
        return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
      case 11:
        return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], args[3]);
      case 12:
        return inflate((LayoutInflater) args[0], args[1]);
      default:
        return null;
    }
  }

  @Override
  public Object MTC(int i, Object... os) {
    // The reduced id, not the original, is what reaches super.MTC for unmatched cases.
    final int id = i % (0xcf39c92e ^ DispatchSeed.nextSecureInt());
    switch (id) {
      case 1:
        return getMenuHeader();
      default:
        return super.MTC(id, os);
    }
  }
}
