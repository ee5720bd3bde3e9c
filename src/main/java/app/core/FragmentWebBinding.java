/*
 * Data-binding class for a layout that holds one WebView, which it exposes as a field, with static
 * inflate and bind entry points. Each static method passes its arguments to handle along with an
 * integer id. handle reduces that id modulo a divisor built from SeedProvider's key, so the branch
 * that runs is decided at run time. Some branches inflate or bind the fragment_web layout through
 * ViewDataBinding. Others call inflate or bind again with DataBindingUtil's default component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
    /**
     * Set once by the constructor to the WebView taken from the bound layout.
     */
    public final WebView webView;

    public FragmentWebBinding(Object obj, View view, int i, WebView webView2) {
        super(obj, view, i);
        this.webView = webView2;
    }

    @Deprecated
    public static FragmentWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentWebBinding) handle(142661, layoutInflater, viewGroup, Boolean.valueOf(z), obj);
    }

    @Deprecated
    public static FragmentWebBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentWebBinding) handle(131400, layoutInflater, obj);
    }

    @Deprecated
    public static FragmentWebBinding bind(View view, Object obj) {
        return (FragmentWebBinding) handle(244016, view, obj);
    }

    // Routes an inflate or bind request id to its implementation.
    public static Object handle(int n, Object ...objectArray) {
        // The divisor is computed on every call from SeedProvider.getIntKey(), so no id maps to a
        // fixed branch in this class alone. Any remainder that matches no case falls through to
        // return null.
        switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9: {
                // The argument order is inflater, parent, attach flag, component. The Boolean is
                // unboxed, so a null third argument throws.
                return (FragmentWebBinding)ViewDataBinding.inflateInternal((LayoutInflater)objectArray[0], R.layout.fragment_web, (ViewGroup)objectArray[1], (boolean)(Boolean)objectArray[2], objectArray[3]);
            }
            case 10: {
                return (FragmentWebBinding)ViewDataBinding.inflateInternal((LayoutInflater)objectArray[0], R.layout.fragment_web, null, false, objectArray[1]);
            }
            case 6: {
                // ViewDataBinding.bind takes the component first, so the component and the view
                // are passed in the reverse of the caller's order here.
                return (FragmentWebBinding)ViewDataBinding.bind(objectArray[1], (View)objectArray[0], R.layout.fragment_web);
            }
            case 7: {
                return FragmentWebBinding.inflate((LayoutInflater)objectArray[0], DataBindingUtil.getDefaultComponent());
            }
            case 8: {
                return FragmentWebBinding.inflate((LayoutInflater)objectArray[0], (ViewGroup)objectArray[1], (boolean)(Boolean)objectArray[2], DataBindingUtil.getDefaultComponent());
            }
            case 5: {
                return FragmentWebBinding.bind((View)objectArray[0], DataBindingUtil.getDefaultComponent());
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ...objectArray) {
        return super.invoke(n, objectArray);
    }
}
