/*
 * Holds two image views, a text view and the root ConstraintLayout of layout resource 2131493014,
 * plus mutable viewModel, dataModel and variableId slots. The static inflate and bind methods each
 * pass a fixed code and their arguments to dispatchStatic. The reduced code chooses a direct
 * inflateInternal or ViewDataBinding.bind call, or a forward back to one of those methods with
 * DataBindingUtil.getDefaultComponent(). Instance access to the three slots runs from MTC into
 * dispatch, which answers cases 1 to 3 and hands other indexes to the superclass. Unmatched static
 * codes return null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding{
    public final ImageView imageView;
    
    public final TextView textView;
    
    public final ConstraintLayout rootLayout;
    
    public final ImageView iconView;
    
    public ScheduleItemListener viewModel;
    
    public BindingContext dataModel;
    
    public int variableId;
    
    /**
     * variableId comes back boxed as an Integer. Indexes other than 1 to 3 go to the superclass's
     * MTC with the reduced index, not the original code.
     */
    public Object dispatch(int code, Object... args){
        int index = code % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch(index){
            case 1:{
                return viewModel;
            }
            case 2:{
                return dataModel;
            }
            case 3:{
                return variableId;
            }
        }
        return super.MTC(index, args);
    }

    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView imageView, TextView textView, ConstraintLayout rootLayout,
                          ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }
    

    @Deprecated
    public static ContentBinding inflate(LayoutInflater inflater, Object component) {
        
        return (ContentBinding) dispatchStatic(138911, inflater, component);
    }
    
    
    @Deprecated
    public static ContentBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ContentBinding)dispatchStatic(367904, inflater, root, attachToRoot, component);
    }
    
    public static Object dispatchStatic(int code, Object... args){
        switch(code % (0xCF39C92E ^ SeedProvider.getIntKey())){
            case 8:{
                return bind((View)args[0], DataBindingUtil.getDefaultComponent());
            }
            case 9:{
                View v = (View)args[0];
                return (ContentBinding)ViewDataBinding.bind(args[1], v, 2131493014);
            }
            case 10:{
                ContentBinding cb = inflate((LayoutInflater)args[0], DataBindingUtil.getDefaultComponent()); 
                return (Object)cb;
            }
            case 11:{
                ContentBinding cb = inflate((LayoutInflater)args[0], (ViewGroup)args[1], (Boolean)args[2], DataBindingUtil.getDefaultComponent()); 
                return (Object)cb;
            }
            case 12:{
                // Arguments are read as inflater, parent, attach flag and component, the order the
                // four-argument inflate passes them.
                ContentBinding cb = (ContentBinding)ViewDataBinding.inflateInternal((LayoutInflater)args[0], 2131493014, (ViewGroup)args[1], (Boolean)args[2], args[3]);
                return (Object)cb;
            }
            case 13:{
                // Always inflates with no parent and without attaching, taking args[1] as the
                // binding component, as the two-argument inflate passes it.
                ContentBinding cb = (ContentBinding)ViewDataBinding.inflateInternal((LayoutInflater)args[0], 2131493014, (ViewGroup)null, false, args[1]); 
                return (Object)cb;
            }
        }
        return null;
    }
    
    @Override
    public Object MTC(int code, Object... args){
        return dispatch(code, args);
    }
    

    @Deprecated
    public static ContentBinding bind(View view, Object component) {
        
        return (ContentBinding) dispatchStatic(210233, view, component);
    }
}
