// Stand-in for androidx.recyclerview.widget.PagerSnapHelper: attached to a list by
// attachToRecyclerView, it snaps each scroll to the nearest whole item.
package androidx.recyclerview.widget;

public class PagerSnapHelper {
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener snapper = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || !(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
            int first = lm.findFirstVisibleItemPosition();
            if (first != RecyclerView.NO_POSITION && lm.offsetOf(first) != lm.scrollOffset) {
                rv.scrollToPosition(first);
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) return;
        if (recyclerView != null) recyclerView.addOnScrollListener(snapper);
        this.recyclerView = recyclerView;
    }
}
