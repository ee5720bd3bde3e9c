/*
 * Data-binding class for the preference_recyclerview layout, holding a LinearLayout, a TextView
 * and an adapter variable of type CardSessionInfo. Static bind and inflate calls go through
 * dispatchStatic. Its cases add DataBindingUtil's default component where none is given, and
 * otherwise call ViewDataBinding with this layout's resource. The instance dispatch, reached
 * through the MTC override, returns the adapter for its case and passes other reduced codes to the
 * superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

abstract public class PreferenceRecyclerviewBinding extends ViewDataBinding {

   /**
    * Adapter variable read back by dispatch. It is assigned directly, with no change notification
    * in this class.
    */
   public CardSessionInfo mAdapter;
   public final LinearLayout linearLayout;
   public final TextView textView;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the two views
   * in final fields.
   */
  public PreferenceRecyclerviewBinding(Object _bindingComponent, View _root,
    int _localFieldCount, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

public static Object dispatchStatic(int op, Object... args) {
       int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
       switch (index) {
   // The component-less variants fetch the default component and call the public overloads. Those
   // re-enter dispatchStatic with four or two arguments.
   case 4: return bind((View) args[0],DataBindingUtil.getDefaultComponent());
   case 5: {View view = (View) args[0]; return (PreferenceRecyclerviewBinding) ViewDataBinding.bind(args[1],view,R.layout.preference_recyclerview);}
   case 6: return inflateDefault((LayoutInflater) args[0],DataBindingUtil.getDefaultComponent());
   // args[2] arrives as a boxed Boolean and is unboxed by the boolean parameter of inflate.
   case 7: return inflate((LayoutInflater) args[0],(ViewGroup) args[1],(Boolean) args[2],DataBindingUtil.getDefaultComponent());
   // args[3] is the component; the parent and attach flag come from args[1] and args[2].
   case 8: return (PreferenceRecyclerviewBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],R.layout.preference_recyclerview,(ViewGroup) args[1],(Boolean) args[2],args[3]);
   // Inflates with no parent and attachToParent false, using args[1] as the component.
   case 9: return (PreferenceRecyclerviewBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],R.layout.preference_recyclerview,null,false,args[1]);
   default: return null;
}}

    // Reads the binding variable by operation code; unknown codes go to the superclass.
    public Object dispatch(int op, Object... args) {
        // The remainder, not the original op, is what the superclass receives.
        int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (index) {
            case 1: return mAdapter;
            default: return super.MTC(index, args);
        }
    }

    @Override
    public Object MTC(int op, Object... args) {
        return dispatch(op,args);
    }

@Deprecated
public static PreferenceRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
// The Object array is ordered as the four-argument case reads it: inflater, parent, attach flag,
// component.
return (PreferenceRecyclerviewBinding)dispatchStatic(213986,new Object[]{inflater, parent, Boolean.valueOf(attachToParent), component});
}
@Deprecated
public static PreferenceRecyclerviewBinding inflateDefault(LayoutInflater inflater, Object component) {
        return (PreferenceRecyclerviewBinding)dispatchStatic(60073,new Object[]{inflater, component});
}
@Deprecated
public static PreferenceRecyclerviewBinding bind(View root, Object component) {
        return (PreferenceRecyclerviewBinding)dispatchStatic(187705,new Object[]{root, component});
}

}
