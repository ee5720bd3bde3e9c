// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a frame around a list that
// tells its OnRefreshListener when a refresh is asked for and shows whether one is running.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();

        default Object invoke(int code, Object... args) {
            return null;
        }
    }

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnRefreshListener listener;
    private boolean refreshing;

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
