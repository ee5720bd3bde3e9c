/*
 * Abstract data-binding class for the mtrl_layout_snackbar layout. It holds an icon view and three
 * bindable variables: viewModel, title and actionHandler. The static inflate and bind methods
 * route through dispatch2. Its cases without a component supply DataBindingUtil's default
 * component and call the public overloads, while the other cases inflate or bind the layout
 * through ViewDataBinding. Instance dispatch returns the variables and hands other ops to
 * ViewDataBinding's MTC.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import jp.co.welnolia.cardapp.R;

public abstract class SnackbarBinding extends ViewDataBinding {
  public ErrorItem viewModel;

  public String title;

  public LoginSession actionHandler;

  public SnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    // icon is assigned after the ViewDataBinding constructor has run.
    this.icon = icon;
  }

  public final ImageView icon;

  @Deprecated
  public static SnackbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (SnackbarBinding)dispatch2(165188, inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static SnackbarBinding inflate(LayoutInflater inflater, Object component) {
    return (SnackbarBinding)dispatch2(63831, inflater, component);
  }

  @Deprecated
  public static SnackbarBinding bind(View view, Object component) {
    return (SnackbarBinding)dispatch2(274051, view, component);
  }

  public Object dispatch(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2: {
        return viewModel;
      }
      case 3: {
        return title;
      }
      case 1: {
        return actionHandler;
      }
      default: {
        return super.MTC(op%(0xcf39c92e ^ SeedProvider.getIntKey()), args);
      }
    }
  }

  public static Object dispatch2(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 10: {
        return inflate(((LayoutInflater)args[0]), DataBindingUtil.getDefaultComponent());
      }
      case 11: {
        return inflate(((LayoutInflater)args[0]), ((ViewGroup)args[1]), ((Boolean)args[2]), DataBindingUtil.getDefaultComponent());
      }
      case 8: {
        return bind(((View)args[0]), DataBindingUtil.getDefaultComponent());
      }
      case 9: {
        // The View comes in args[0] and the component in args[1], but ViewDataBinding.bind takes
        // the component first.
        return (SnackbarBinding)ViewDataBinding.bind(args[1], ((View)(args[0])),
            R.layout.mtrl_layout_snackbar);
      }
      case 13: {
        // A null parent with attachToRoot false leaves the inflated view detached.
        return (SnackbarBinding)ViewDataBinding.inflateInternal(((LayoutInflater)args[0]),
            R.layout.mtrl_layout_snackbar, null, false, args[1]);
      }
      case 12: {
        return (SnackbarBinding)ViewDataBinding.inflateInternal(((LayoutInflater)args[0]),
            R.layout.mtrl_layout_snackbar, ((ViewGroup)args[1]), ((Boolean)args[2]), args[3]);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object MTC(int op, Object... args) {
    return dispatch(op, args);
  }
}
