/*
 * Binds the views of the activity_term layout as a data-binding object and sends every static
 * inflate and bind request through one integer-coded switch, dispatchStatic. Each call passes a
 * fixed code, which is reduced modulo SeedProvider.getIntKey() XOR a constant. The case it lands
 * on runs inflateInternal or ViewDataBinding.bind directly, or forwards to another public method
 * with DataBindingUtil.getDefaultComponent() as the component. Instance reads of dataBinding and
 * dirty go through a similar switch in dispatch, which MTC calls. A code that matches no case
 * yields null from the static switch, so the casting factory methods then return null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class ActivityTermBinding2 extends ViewDataBinding{
    public final FrameLayout contentFrame;
    
    public final CoordinatorLayout coordinatorLayout;
    
    public final FrameLayout rootFrame;
    
    public final LabelView appBar;
    
    public ViewHandler dataBinding;
    
    public boolean dirty;
    
    /**
     * Cases 1 and 2 return the two mutable fields. Any other reduced index goes to the
     * superclass's MTC, which receives the index rather than the original code.
     */
    public Object dispatch(int code, Object... args){
        // Java's % keeps the sign of the dividend, so the positive codes passed here give a
        // non-negative index. A divisor of zero would throw ArithmeticException.
        int index = code % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch(index){
            case 1:{
                return dataBinding;
            }
            case 2:{
                 return dirty;
            }
        }
        return super.MTC(index, args);
    }
    
    public ActivityTermBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, FrameLayout rootFrame,
        LabelView appBar) {
    
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.rootFrame = rootFrame;
        this.appBar = appBar;
    }
    
    
    @Deprecated
    public static ActivityTermBinding2 inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attach,
        Object _bindingComponent) {
        return (ActivityTermBinding2)dispatchStatic(60074, inflater, parent, attach, _bindingComponent);
    }
    
    public static Object dispatchStatic(int code, Object... args){
        switch(code % (0xCF39C92E ^ SeedProvider.getIntKey())){
            case 11:{
                // Inflates with no parent and never attaches. It reads args as the inflater and
                // then the binding component, the same order inflateSimple passes them.
                return (ActivityTermBinding2)ViewDataBinding.inflateInternal((LayoutInflater)args[0], R.layout.activity_term, (ViewGroup)null, false, args[1]);
            }
            case 10:{
                ActivityTermBinding2 atb = (ActivityTermBinding2)ViewDataBinding.inflateInternal((LayoutInflater)args[0], R.layout.activity_term, (ViewGroup)args[1], (Boolean)args[2], args[3]);
                return (Object)atb;
            }
            case 9:{
            	return inflate((LayoutInflater)args[0], (ViewGroup)args[1], (Boolean)args[2], DataBindingUtil.getDefaultComponent());
            }
            case 8:{
            	return inflateSimple((LayoutInflater)args[0], DataBindingUtil.getDefaultComponent());
            }
            case 7: {
            	View v = (View)args[0];
                ActivityTermBinding2 atb = (ActivityTermBinding2)ViewDataBinding.bind(args[1], v, R.layout.activity_term);
                return (Object)atb;
            }
            case 6: {
                View v = (View)args[0];
                return bind(v, DataBindingUtil.getDefaultComponent());
            }
        }
        return null;
    }
    
    @Override
    public Object MTC(int code, Object... args){
        return dispatch(code, args);
    }
    
    
    @Deprecated
    public static ActivityTermBinding2 inflateSimple(
        LayoutInflater inflater, Object _bindingComponent ) {
        return (ActivityTermBinding2)dispatchStatic(131401, inflater, _bindingComponent);
    }
    
    
    @Deprecated
    public static ActivityTermBinding2 bind(View view,
        Object _bindingComponent ) {
        return (ActivityTermBinding2)dispatchStatic(60071, view , _bindingComponent);
    }
}
