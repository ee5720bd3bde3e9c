// Stand-in for androidx.recyclerview.widget.RecyclerView: a list view whose LayoutManager lays out
// the Adapter's items as child views (every item gets a view; a scroll offset moves them).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private ItemAnimator itemAnimator;
    private RecycledViewPool pool;
    final List<ViewHolder> holders = new ArrayList<>();
    final State state = new State();
    final Rect tmpRect = new Rect();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }
    };
    boolean dataChanged = true;
    private int laidOutItems;

    public RecyclerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(observer);
        }
        removeAllHolders();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(observer);
        }
        dataChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) this.layoutManager.recyclerView = null;
        this.layoutManager = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        dataChanged = true;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        this.pool = pool;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        if (layoutManager == null || position < 0) return;
        int before = layoutManager.scrollOffset;
        layoutManager.scrollToPosition(position);
        // Before its first layout the list only keeps the position: the listeners hear of it once laid out.
        if (layoutManager.scrollOffset != before) dispatchScrolled(layoutManager.scrollOffset - before);
    }

    /** Scrolls to the position at once, telling the listeners of the settling and idle states. */
    public void smoothScrollToPosition(int position) {
        if (layoutManager == null || position < 0) return;
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrollStateChanged(this, SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrollStateChanged(this, SCROLL_STATE_IDLE);
    }

    private void dispatchScrolled(int delta) {
        boolean vertical = layoutManager.canScrollVertically();
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrolled(this, vertical ? 0 : delta, vertical ? delta : 0);
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder h : holders) {
            if (h.itemView == child) return h;
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    /** The child's bounds grown by its decoration offsets and margins. */
    public void getDecoratedBoundsWithMargins(View child, Rect outBounds) {
        Rect insets = itemDecorInsets(child);
        LayoutParams lp = child.getLayoutParams();
        int ml = 0, mt = 0, mr = 0, mb = 0;
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) lp;
            ml = m.leftMargin;
            mt = m.topMargin;
            mr = m.rightMargin;
            mb = m.bottomMargin;
        }
        outBounds.set(child.getLeft() - insets.left - ml, child.getTop() - insets.top - mt,
                child.getRight() + insets.right + mr, child.getBottom() + insets.bottom + mb);
    }

    /** Decoration offsets plus the child's margins: the space around the child in its cell. */
    Rect insetsWithMargins(View child) {
        Rect r = itemDecorInsets(child);
        LayoutParams lp = child.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) lp;
            r.left += m.leftMargin;
            r.top += m.topMargin;
            r.right += m.rightMargin;
            r.bottom += m.bottomMargin;
        }
        return r;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    Rect itemDecorInsets(View child) {
        Rect total = new Rect();
        for (ItemDecoration d : decorations) {
            tmpRect.set(0, 0, 0, 0);
            d.getItemOffsets(tmpRect, child, this, state);
            total.left += tmpRect.left;
            total.top += tmpRect.top;
            total.right += tmpRect.right;
            total.bottom += tmpRect.bottom;
        }
        return total;
    }

    private void removeAllHolders() {
        for (ViewHolder h : holders) {
            if (adapter != null) adapter.onViewRecycled(h);
            h.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
    }

    /** Creates a holder per item and binds them all when the data or the adapter changed. */
    void ensureLaidOutHolders() {
        if (!dataChanged || adapter == null) return;
        dataChanged = false;
        int count = adapter.getItemCount();
        state.itemCount = count;
        List<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        removeAllViewsInLayout();
        for (int p = 0; p < count; p++) {
            int type = adapter.getItemViewType(p);
            ViewHolder holder = null;
            for (int j = 0; j < old.size(); j++) {
                if (old.get(j).itemViewType == type) {
                    holder = old.remove(j);
                    break;
                }
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
            }
            holder.position = p;
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, p, new ArrayList<>());
            holders.add(holder);
            LayoutParams lp = holder.itemView.getLayoutParams();
            lp = lp == null ? generateDefaultLayoutParams() : checkLayoutParams(lp) ? lp : generateLayoutParams(lp);
            addViewInLayout(holder.itemView, -1, lp, true);
        }
        for (ViewHolder h : old) {
            adapter.onViewRecycled(h);
            h.position = NO_POSITION;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ensureLaidOutHolders();
        if (layoutManager == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        layoutManager.measure(widthSpec, heightSpec);
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureLaidOutHolders();
        if (layoutManager != null) layoutManager.layoutChildren();
        // A layout that changes the items laid out tells the scroll listeners, with no distance (onScrolled(0, 0)).
        if (layoutManager != null && holders.size() != laidOutItems) {
            laidOutItems = holders.size();
            dispatchScrolled(0);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, state);
    }

    /** The data that the decorations see while the list is laid out or drawn. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    abstract static class AdapterDataObserver {
        abstract void onChanged();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        /** Fallback of the adapters' dispatch methods: no code is handled here. */
        public Object dispatch(int code, Object... args) {
            return null;
        }

        /** Fallback of the adapters' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView ownerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        /** Fallback of the holders' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    /** Lays the items out; LinearLayoutManager and GridLayoutManager are the kinds used. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int scrollOffset;
        int pendingPosition = NO_POSITION;

        public abstract boolean canScrollVertically();

        public abstract boolean canScrollHorizontally();

        abstract void measure(int widthSpec, int heightSpec);

        abstract void layoutChildren();

        /** Scroll offset (along the scrolling axis) that brings the position's item to the start. */
        abstract int offsetOf(int position);

        void scrollToPosition(int position) {
            if (recyclerView == null) return;
            recyclerView.ensureLaidOutHolders();
            pendingPosition = position;
            if (recyclerView.getWidth() > 0 || recyclerView.getHeight() > 0) {
                layoutChildren();
            }
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /** No animated scroll runs in this stand-in: scrolls finish at once. */
        public boolean isSmoothScrolling() {
            return false;
        }

        /** Fallback of the layout managers' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        /** Fallback of the decorations' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        /** Fallback of the listeners' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    /** Keeps the holders that lists sharing it may reuse; lists here keep their own holders. */
    public static class RecycledViewPool {
    }

    /** Animates item changes; items here change without animation. */
    public abstract static class ItemAnimator {
    }
}
