/*
 * Data-binding base for the preference_information_material layout, exposing its title TextView
 * and a nullable ScopedHandle holder. The static inflate and bind overloads send fixed codes to
 * dispatchStatic. The cases missing a component take DataBindingUtil.getDefaultComponent() and
 * re-enter those overloads, while cases 9, 8 and 5 call inflateInternal or ViewDataBinding.bind
 * directly. The instance dispatch returns holder for code 1 and passes every other code to the
 * superclass MTC.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

/**
 * ViewDataBindingクラス
 */
public abstract class PreferenceInformationMaterialBinding extends ViewDataBinding {

  /**
   * Returned by dispatch for code 1 and may be null.
   */
  @Nullable
  public ScopedHandle holder;

  @NonNull
  public final TextView titleText;

  public PreferenceInformationMaterialBinding(Object bindingComponent, View root,
      int requiredViewCount, TextView titleText
      ) {
    super(bindingComponent, root, requiredViewCount);
    this.titleText = titleText;
  }

  public Object dispatch(int callType, @NonNull Object... args) {
    // 呼び出しコードを実行時キーで剰余して分岐する
    int code = callType % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (code) {
      case 1:
        return holder;
    }
    // The superclass receives the already reduced code, not the original callType.
    return super.MTC(code, args);
  }

  @Override
  public Object MTC(int callType, @NonNull Object... args) {
    return dispatch(callType, args);
  }

  @Deprecated
  @Nullable
  public static PreferenceInformationMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PreferenceInformationMaterialBinding) dispatchStatic(187708, inflater, root, attachToRoot,
        component);
  }

  @Deprecated
  @Nullable
  public static PreferenceInformationMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PreferenceInformationMaterialBinding) dispatchStatic(82597, inflater, component);
  }

  @Deprecated
  @NonNull
  public static PreferenceInformationMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PreferenceInformationMaterialBinding) dispatchStatic(3759, view, component);
  }

  public static Object dispatchStatic(int callType, @NonNull Object... args) {
    switch (callType % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4:
        // Fills in the default component and re-enters through bind(), so the result depends on
        // the case that bind()'s own code reduces to.
        View view = (View) args[0];
        Object component = DataBindingUtil.getDefaultComponent();
        PreferenceInformationMaterialBinding result = bind(view, component);
        return result;
      case 9:
        LayoutInflater inflater = (LayoutInflater) args[0];
        component = args[1];
        // Case 9 always inflates detached, with root null and attachToRoot false, whatever the
        // caller's other arguments.
        ViewGroup root = null;
        boolean attachToRoot = false;
        result = (PreferenceInformationMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preference_information_material, root, attachToRoot, component);
        return result;
      case 6:
        inflater = (LayoutInflater) args[0];
        component = DataBindingUtil.getDefaultComponent();
        result = inflate(inflater, component);
        return result;
      case 7:
        inflater = (LayoutInflater) args[0];
        root = (ViewGroup) args[1];
        attachToRoot = (Boolean) args[2];
        component = DataBindingUtil.getDefaultComponent();
        result = inflate(inflater, root, attachToRoot, component);
        return result;
      case 8:
        // This is the full form: args hold inflater, root, attachToRoot and component in that
        // order, and a null Boolean in args[2] throws on unboxing.
        inflater = (LayoutInflater) args[0];
        root = (ViewGroup) args[1];
        attachToRoot = (Boolean) args[2];
        component = args[3];
        result = (PreferenceInformationMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preference_information_material, root, attachToRoot, component);
        return result;
      case 5:
        view = (View) args[0];
        component = args[1];
        // ViewDataBinding.bind takes the component first and the view second, which is the reverse
        // of the args order.
        result = (PreferenceInformationMaterialBinding) ViewDataBinding.bind(component, view, R.layout.preference_information_material);
        return result;
    }
    // Unmatched codes yield null, which each public wrapper returns unchanged.
    return null;
  }
}
