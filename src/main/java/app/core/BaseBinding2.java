package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Base of CardColorBinding: the card draft it shows.
public abstract class BaseBinding2 extends ViewDataBinding {
    public CardDraftRecord record;

    public BaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
