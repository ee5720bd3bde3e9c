package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Base of TextRowBinding (the row layout 2131492967 that ViewHolderFactory inflates): the row's
// text; dispatch is how ActionLambda reaches the binding's own dispatcher (invoke).
public abstract class BaseRowBinding extends ViewDataBinding {
    public String text;

    public BaseRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
