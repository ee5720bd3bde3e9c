/*
 * Holds the views of an inflated list-item layout: the root FrameLayout, an inner FrameLayout
 * container and a RecyclerView. The static dispatch can inflate that layout and then bind it by
 * calling itself with another code. Binding looks up both children by id and builds the holder
 * only when both are present.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public ListItemBinding(FrameLayout root, FrameLayout container, RecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                // Inflate the layout, optionally attach it, then bind its views
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // The parent is passed with attachToParent false, so the inflater uses it only to
                // build layout params. Attaching is then done explicitly when the caller asks for
                // it.
                View root = inflater.inflate(ResourceIdsB.listItemLayout, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // Inflation and binding share one path, so a layout built here gets the same
                // missing-view checks as one bound from an existing root.
                return (ListItemBinding) dispatch(86344, root);
            }
            case 2: {
                // Bind the child views of an already inflated root
                View rootView = (View) args[0];
                FrameLayout container = rootView.findViewById(ResourceIds21.resIdSecond);
                // The container is checked before the RecyclerView, so when both are absent the
                // container's message is the one thrown.
                if (container != null) {
                    RecyclerView recyclerView = rootView.findViewById(ResourceIds21.resIdFirst);
                    if (recyclerView != null) {
                        // The root is cast to FrameLayout, so a root of any other View type fails
                        // with ClassCastException.
                        return new ListItemBinding((FrameLayout) rootView, container, recyclerView);
                    }
                    // Both failure messages share the same decoded prefix and differ only in their
                    // suffix, which tells the caller which child id was missing.
                    throw new NullPointerException(FileUtil.decodeStringOffset("", (short) (SlotTable.mainClassHash() ^ 0x3905), (short) (SlotTable.mainClassHash() ^ 0x1f0f)).concat(HashUtils.decodeName("", (short) (SeedProvider.getIntKey() ^ 0xffffaca1))));
                }
                throw new NullPointerException(FileUtil.decodeStringOffset("", (short) (SlotTable.mainClassHash() ^ 0x3905), (short) (SlotTable.mainClassHash() ^ 0x1f0f)).concat(ReflectionHelper.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x22d9))));
            }
            default:
                return null;
        }
    }
}
