/*
 * Data-binding class for the notification_template_icon_group layout. It exposes four EditText
 * views and binding variables for a view model, enabled and visible flags, and a listener. The
 * static bind and inflate methods forward codes to dispatchStatic. Some of its cases add
 * DataBindingUtil's default component; others call ViewDataBinding.bind or inflateInternal with
 * this layout. The instance dispatch, reached through the MTC override, returns a variable by code
 * and passes unknown codes to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

abstract public class NotificationIconGroupBinding extends ViewDataBinding {

   public DispatchTarget4 mViewModel;
   public Boolean mEnabled;
   public Boolean mVisible;
   public StringQuad mListener;
   public final EditText firstInput;
   public final EditText secondInput;
   public final EditText thirdInput;
   public final EditText fourthInput;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four EditText references are stored in
   * final fields and never reassigned.
   */
  public NotificationIconGroupBinding(Object _bindingComponent, View _root,
    int _localFieldCount, EditText firstInput, EditText secondInput,
    EditText thirdInput, EditText fourthInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
  }

public static Object dispatchStatic(int op, Object... args) {
       int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
       switch (index) {
   // Cases without a component argument fetch DataBindingUtil.getDefaultComponent(). They then
   // re-enter through the public overloads, which dispatch again with the component supplied.
   case 10: return bind((View) args[0],DataBindingUtil.getDefaultComponent());
   // args[0] is the root view and args[1] the binding component; the generic result is cast to
   // this binding type.
   case 11: {View view = (View) args[0]; return (NotificationIconGroupBinding) ViewDataBinding.bind(args[1],view,R.layout.notification_template_icon_group);}
   case 12: return inflateDefault((LayoutInflater) args[0],DataBindingUtil.getDefaultComponent());
   case 13: return inflate((LayoutInflater) args[0],(ViewGroup) args[1],(Boolean) args[2],DataBindingUtil.getDefaultComponent());
   // args[1] and args[2] choose the parent and whether to attach to it; args[3] is the component.
   case 14: return (NotificationIconGroupBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],R.layout.notification_template_icon_group,(ViewGroup) args[1],(Boolean) args[2],args[3]);
   // With no parent, the view is inflated detached, with attachToParent forced to false.
   case 44: return (NotificationIconGroupBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],R.layout.notification_template_icon_group,null,false,args[1]);
   default: return null;
}}

    // Reads the binding variables by operation code; unknown codes go to the superclass.
    public Object dispatch(int op, Object... args) {
        // This uses the same key as dispatchStatic. The reduced index, not the raw op, is what
        // super.MTC receives.
        int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (index) {
            case 1: return mListener;
            case 2: return mEnabled;
            case 3: return mViewModel;
            case 4: return mVisible;
            default: return super.MTC(index, args);
        }
    }

    @Override
    public Object MTC(int op, Object... args) {
        return dispatch(op,args);
    }

@Deprecated
    public static NotificationIconGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The boolean is boxed so it can travel in the Object array, and the four-argument case
        // reads it back as args[2].
        return (NotificationIconGroupBinding) dispatchStatic(33800,new Object[]{inflater,parent,Boolean.valueOf(attachToParent),component});
    }
@Deprecated
    public static NotificationIconGroupBinding inflateDefault(LayoutInflater inflater, Object component) {
        return (NotificationIconGroupBinding) dispatchStatic(356674,new Object[]{inflater, component});
    }
@Deprecated
    public static NotificationIconGroupBinding bind(View root, Object component) {
        return (NotificationIconGroupBinding) dispatchStatic(165187,new Object[]{root, component});
    }

}
