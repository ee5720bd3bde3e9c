package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.R;

/**
 * Data-binding class for {@code notification_template_part_chronometer}, holding an
 * {@link EditText} and the variables bound in the layout.
 */
public abstract class ChronometerBinding2 extends ViewDataBinding {
  public Boolean visibleFlag;
  public Boolean activeFlag;
  public Dispatchable16 viewModel;
  public Integer count;
  public String title;
  public final EditText editText;
  public String subtitle;
  public Boolean enabledFlag;

  public ChronometerBinding2(Object obj, View view, int i, EditText editText) {
    super(obj, view, i);
    this.editText = editText;
  }

  /** Inflates the layout with the given binding component. */
  @Deprecated
  public static ChronometerBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
    return (ChronometerBinding2) createBinding(225289, layoutInflater, viewGroup, Boolean.valueOf(z), component);
  }

  /** Creates or binds an instance for the given key. */
  public static Object createBinding(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 45:
        return bind((View) objArr[0], DataBindingUtil.getDefaultComponent());
      case 46:
        return (ChronometerBinding2) ViewDataBinding.bind(objArr[1], (View) objArr[0], R.layout.notification_template_part_chronometer);
      case 47:
        return inflate((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
      case 48:
        return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
      case 49:
        return (ChronometerBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.notification_template_part_chronometer, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), objArr[3]);
      case 50:
        return (ChronometerBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.notification_template_part_chronometer, null, false, objArr[1]);
      default:
        return null;
    }
  }

  /** Inflates using the supplied component without attaching to a root. */
  @Deprecated
  public static ChronometerBinding2 inflate(LayoutInflater layoutInflater, Object component) {
    return (ChronometerBinding2) createBinding(315386, layoutInflater, component);
  }

  /** Binds the given view as the root of this layout. */
  @Deprecated
  public static ChronometerBinding2 bind(View view, Object component) {
    return (ChronometerBinding2) createBinding(187746, view, component);
  }

  @Override
  public Object MTC(int i, Object... objArr) {
    return getField(i, objArr);
  }

  /** Returns the bound variable selected by the key, or defers to the superclass. */
  private Object getField(int i, Object... objArr) {
    int key = i % (0xcf39c92e ^ ResourceUtil.fromColor());
    switch (key) {
      case 1:
        return this.viewModel;
      case 2:
        return this.visibleFlag;
      case 3:
        return this.activeFlag;
      case 4:
        return this.count;
      case 5:
        return this.title;
      case 6:
        return this.subtitle;
      case 7:
        return this.enabledFlag;
      default:
        return super.MTC(key, objArr);
    }
  }
}
