package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A delegate of the sectioned lists (DelegateAdapterManager): for the rows it takes (code 7) it makes the holder
 * (code 9) and binds it (code 8). The delegates of the tree write these under different names; each name hands on
 * to the next one of its kind and the last to the call code, so a delegate writes any one of them, or the codes.
 */
public abstract class ViewHolderBinder<T> {
    private Object dispatchDefault(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9:
                return onCreateViewHolder((ViewGroup) a[0]);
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

    public void bindViewHolder(final T item, final int slot, final RecyclerView.ViewHolder viewHolder, final List<Object> newDatas) {
        onBindViewHolder(item, slot, viewHolder, newDatas);
    }

    public void onBindViewHolder(T item, int slot, RecyclerView.ViewHolder viewHolder, List<Object> newDatas) {
        bindItem(item, slot, viewHolder, newDatas);
    }

    public void bindItem(T item, int slot, RecyclerView.ViewHolder viewHolder, List<Object> newDatas) {
        callAction(8, item, slot, viewHolder, newDatas);
    }

    public boolean canRecycle(final T item, final int slot) {
        return isForViewType(item, slot);
    }

    public boolean isForViewType(T item, int slot) {
        return isFixedMenu(item, slot);
    }

    public boolean isFixedMenu(T item, int slot) {
        return isItemOfType(item, slot);
    }

    public boolean isItemOfType(T item, int slot) {
        return (Boolean) callAction(7, item, slot);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return withInflater(parent);
    }

    public RecyclerView.ViewHolder withInflater(ViewGroup parent) {
        return (RecyclerView.ViewHolder) callAction(9, parent);
    }

    public Object dispatch(int c, Object... a) {
        return dispatchDefault(c, a);
    }

    public Object invoke(int c, Object... a) {
        return dispatch(c, a);
    }

    public Object callAction(int c, Object... a) {
        return invoke(c, a);
    }
}
