package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ViewHolderBinder<T> {
    private Object dispatchDefault(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 10: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) a[0];
                return false;
            }
            case 11: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) a[0];
                return null;
            }
            case 12: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) a[0];
                return null;
            }
            case 13: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) a[0];
                return null;
            }
        }
        return null;
    }

    public abstract void bindViewHolder(final T item, final int slot, final RecyclerView.ViewHolder viewHolder, final List<Object> newDatas);
    public abstract boolean canRecycle(final T item, final int slot);

    public Object dispatch(int c, Object... a) {
        return dispatchDefault(c, a);
    }
}
