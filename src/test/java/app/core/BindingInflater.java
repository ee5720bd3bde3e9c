package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

// Inflates as the app does and makes the binding of one layout on it, as the app's binding mapper would (its layout
// tags are hidden strings), so that a list's holders find their binding.
final class BindingInflater extends LayoutInflater {
    private final LayoutInflater base;
    private final int layout;
    private final Consumer<View> binding;

    BindingInflater(Context context, int layout, Consumer<View> binding) {
        super(LayoutInflater.from(context), context);
        this.base = LayoutInflater.from(context);
        this.layout = layout;
        this.binding = binding;
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        return base.cloneInContext(context);
    }

    @Override
    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        View view = base.inflate(resource, root, attachToRoot);
        if (resource == layout) {
            binding.accept(view);
        }
        return view;
    }
}
