/*
 * Data-binding class for the view_base_toolbar layout. It holds the toolbar's two ImageViews and
 * the layout's bound variables: two ToolbarItems, a title and three Boolean flags. invoke reads
 * those variables by case number. Every static bind and inflate entry point goes through
 * dispatch2. There, some cases add DataBindingUtil's default component and re-enter another
 * overload, and the rest call ViewDataBinding.bind or inflateInternal with the layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem;

public abstract class BaseToolbarBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public Boolean tertiaryFlag;

  public Boolean primaryFlag;

  public Boolean secondaryFlag;

  public ToolbarItem leftItem;

  public ToolbarItem rightItem;

  public String title;

  /**
   * The binding component, root view and local field count go to ViewDataBinding unchanged; only
   * the two icon views are kept here.
   */
  public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    // The opcode is reduced by the same modulus that every dispatcher in the package uses, so only
    // the remainder picks a case.
    opcode = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (opcode) {
    // Any remainder outside 1 to 6 is handed to ViewDataBinding's invoke, so this override only
    // adds reads of the bound variables.
    default:
      return super.invoke(opcode, args);
    case 1: 
      return leftItem;
    case 2: 
      return rightItem;
    case 3: 
      return primaryFlag;
    case 4: 
      return title;
    case 5: 
      return secondaryFlag;
    case 6: 
      return tertiaryFlag;
    }
  }

  @Deprecated
  public static BaseToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ((BaseToolbarBinding) dispatch2(135194, inflater, root, attachToRoot, component));
  }

  /**
   * Central factory behind bind and inflate: it turns the opcode into a case id and builds or
   * binds a view for R.layout.view_base_toolbar.
   */
  public static Object dispatch2(int opcode, Object... args) {
    BaseToolbarBinding binding;
    int id = opcode%(0xcf39c92e ^ SeedProvider.getIntKey());
    switch (id) {
    // Convenience cases supply the default component and recurse into the overload that takes an
    // explicit component.
    case 46:
      binding = bind((View) args[0], DataBindingUtil.getDefaultComponent());
      break;
    case 47: {
      View view = (View) args[0];
      binding = ((BaseToolbarBinding) ViewDataBinding.bind(args[1], view, R.layout.view_base_toolbar));
      break;
    }
    case 48:
      binding = inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
      break;
    case 49:
      binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2],
          DataBindingUtil.getDefaultComponent());
      break;
    // Case 50 inflates under the given parent and attaches only when the Boolean is true; case 129
    // inflates with no parent and never attaches.
    case 50:
      binding = ((BaseToolbarBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],
              R.layout.view_base_toolbar, (ViewGroup) args[1], (Boolean) args[2], args[3]));
      break;
    case 129:
      binding = ((BaseToolbarBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],
              R.layout.view_base_toolbar, null, false, args[1]));
      break;
    // Unmatched ids return null; the public wrappers cast that null and return it without
    // throwing.
    default:
      return null;
    }
    return binding;
  }

  @Deprecated
  public static BaseToolbarBinding inflate(LayoutInflater inflater, Object component) {
    return ((BaseToolbarBinding) dispatch2(37669, inflater, component));
  }

  @Deprecated
  public static BaseToolbarBinding bind(View view, Object component) {
    return ((BaseToolbarBinding) dispatch2(274089, view, component));
  }

}
