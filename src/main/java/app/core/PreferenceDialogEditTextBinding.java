/*
 * Data-binding class for the preference_dialog_edittext layout. It holds a DialogContentHolder, a
 * ViewPager and a BannerList view model. The deprecated inflate and bind overloads all go through
 * dispatchStatic. There, some cases add DataBindingUtil's default component and continue through
 * another overload, while others call ViewDataBinding.inflateInternal or bind with the layout id.
 * Instance lookups go through MTC: one case returns the view model, and every other index goes to
 * the superclass's MTC.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceDialogEditTextBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor. It stays null until it is assigned.
   */
  public BannerList viewModel;

  public final DialogContentHolder dialogContent;

  public final ViewPager viewPager;

  public PreferenceDialogEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogContentHolder dialogContent,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static PreferenceDialogEditTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (PreferenceDialogEditTextBinding)dispatchStatic(213986, inflater, root, attachToRoot, bindingComponent);
  }
  public static Object dispatchStatic(int i, Object... args) {
    PreferenceDialogEditTextBinding result;
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4:
        // Adds the default binding component, then continues through the two-argument bind.
        result = bind((View)args[0], DataBindingUtil.getDefaultComponent());
        break;
      case 5: {
        View root = (View)args[0];
        // Binds an existing root view to this layout, using the component passed in args[1].
        result = (PreferenceDialogEditTextBinding)ViewDataBinding.bind(args[1], root, R.layout.preference_dialog_edittext);
        break;
      }
      case 6:
        result = inflate((LayoutInflater)args[0], DataBindingUtil.getDefaultComponent());
        break;
      case 7:
        // Adds the default component to the parent and attach flag, then continues through the
        // four-argument inflate.
        result = inflate((LayoutInflater)args[0], (ViewGroup)args[1], (Boolean)args[2], DataBindingUtil.getDefaultComponent());
        break;
      case 8:
        result = (PreferenceDialogEditTextBinding)ViewDataBinding.inflateInternal((LayoutInflater)args[0], R.layout.preference_dialog_edittext,
            (ViewGroup)args[1], (Boolean)args[2], args[3]);
        break;
      case 9:
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        result = (PreferenceDialogEditTextBinding)ViewDataBinding.inflateInternal((LayoutInflater)args[0], R.layout.preference_dialog_edittext,
            null, false, args[1]);
        break;
      default:
        return null;
    }
    return result;
  }

  private Object dispatchInstance(int i, Object... args) {
    int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (index) {
      case 1:
        return viewModel;
      default:
        // Hands the already-reduced index to the superclass.
        return super.MTC(index, args);
    }
  }
  @Deprecated
  public static PreferenceDialogEditTextBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (PreferenceDialogEditTextBinding)dispatchStatic(356639, inflater, bindingComponent);
  }
  @Deprecated
  public static PreferenceDialogEditTextBinding bind(View view, Object bindingComponent) {
    return (PreferenceDialogEditTextBinding)dispatchStatic(165181, view, bindingComponent);
  }
  @Override
  public Object MTC(int i, Object... args) {
    return dispatchInstance(i, args);
  }
}
