package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Base of ListBinding (layout fragment_simple_list): the title text, whether it shows, and the list.
public abstract class RecyclerListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public String title;
    public boolean titleFlag;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
