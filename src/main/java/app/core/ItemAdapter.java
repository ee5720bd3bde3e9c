package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the sectioned list adapters: the rows are the items of the sections in an ItemList
 * (reached through dispatch code 11), and each row's view type, holder and binding come from the
 * delegates that the subclass registers on {@link #delegatesManager}; a delegate is handed the sections
 * and the row's position.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DelegateAdapterManager delegatesManager = new DelegateAdapterManager<>();
    private final ItemList sections = new ItemList();

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 11:
                return sections;
            default:
                return super.dispatch(i, args);
        }
    }

    @Override
    public int getItemCount() {
        return sections.getTotalTickets();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(sections, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) delegatesManager.dispatch(225247, parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.bindViewHolder(sections, position, holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegatesManager.dispatch(304082, holder);
    }
}
