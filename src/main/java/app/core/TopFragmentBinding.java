/*
 * Binding class for the fragment_top layout, holding a message text, a swipe-refresh container and
 * a recycler list, plus a title and a refreshing flag as bound variables. The static dispatcher
 * offers bind and inflate variants. Variants without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach the component-taking variants through the
 * deprecated public wrappers, which re-enter dispatchStatic with fixed codes. The instance
 * dispatcher reads title or refreshing and hands other codes to the superclass MTC.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.welnolia.cardapp.R;

public abstract class TopFragmentBinding extends ViewDataBinding {

    public final TextView messageView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public String title;

    public boolean refreshing;

    public TopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView messageView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static TopFragmentBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object component) {
        return (TopFragmentBinding) dispatchStatic(7521, inflater, root, attachToRoot, component);
    }

    // Selects the bind or inflate variant by the task code.
    public static Object dispatchStatic(int task, Object... args) {
        TopFragmentBinding binding;
        switch (task % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9:
                // Only the View is taken from the arguments; the default component replaces any
                // supplied one.
                binding = bind((View) args[0], DataBindingUtil.getDefaultComponent());
                break;
            case 10: {
                View view = (View) args[0];
                // args[1] is the binding component, and the layout id ties the view to
                // fragment_top.
                binding = (TopFragmentBinding) ViewDataBinding.bind(args[1], view, R.layout.fragment_top);
                break;
            }
            case 11:
                binding = inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
                break;
            case 12:
                binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2],
                        DataBindingUtil.getDefaultComponent());
                break;
            case 13:
                // inflateInternal receives the parent and attach flag as given, so with attach
                // true the inflated layout is added to args[1].
                binding = (TopFragmentBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],
                        R.layout.fragment_top, (ViewGroup) args[1], (Boolean) args[2], args[3]);
                break;
            case 14:
                // With no parent and attach false the layout is inflated detached, so layout
                // parameters from a parent are not applied.
                binding = (TopFragmentBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0],
                        R.layout.fragment_top, null, false, args[1]);
                break;
            default:
                return null;
        }
        return binding;
    }

    @Deprecated
    public static TopFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (TopFragmentBinding) dispatchStatic(75094, inflater, component);
    }

    @Deprecated
    public static TopFragmentBinding bind(View view, Object component) {
        return (TopFragmentBinding) dispatchStatic(157678, view, component);
    }

    public Object invoke(int task, Object... args) {
        int code = task % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object result;
        switch (code) {
            case 1:
                // The primitive boolean is boxed to Boolean for the Object return.
                result = refreshing;
                break;
            case 2:
                result = title;
                break;
            default:
                // The reduced code, not the raw task, goes to the superclass.
                return super.MTC(code, args);
        }
        return result;
    }

    @Override
    public Object MTC(int task, Object... args) {
        return invoke(task, args);
    }
}
