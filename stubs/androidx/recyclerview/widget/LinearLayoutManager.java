// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: stacks the items in one column
// (VERTICAL) or one row (HORIZONTAL), shifted by the scroll offset.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;

    public LinearLayoutManager(Context context) {
        orientation = VERTICAL;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    /** Items per line across the scrolling axis: one here, the span count in a grid. */
    int spanOf(int position) {
        return 1;
    }

    int spanCount() {
        return 1;
    }

    /** Measures each child to its share of the cross axis; wraps content along the scroll axis. */
    @Override
    void measure(int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        boolean vertical = orientation == VERTICAL;
        int cross = (vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight() : height - rv.getPaddingTop() - rv.getPaddingBottom());
        int along = 0, lineExtent = 0, used = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int span = spanOf(i);
            if (used + span > spanCount()) {
                along += lineExtent;
                lineExtent = 0;
                used = 0;
            }
            Rect insets = rv.insetsWithMargins(child);
            int cell = Math.max(0, cross * span / spanCount() - (vertical ? insets.left + insets.right : insets.top + insets.bottom));
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int crossSpec = View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY);
            int crossLp = vertical ? lp.width : lp.height;
            if (crossLp >= 0) crossSpec = View.MeasureSpec.makeMeasureSpec(crossLp, View.MeasureSpec.EXACTLY);
            int alongLp = vertical ? lp.height : lp.width;
            int alongAvail = vertical ? height : width;
            int alongSpec = alongLp >= 0 ? View.MeasureSpec.makeMeasureSpec(alongLp, View.MeasureSpec.EXACTLY)
                    : alongLp == ViewGroup.LayoutParams.MATCH_PARENT && alongAvail > 0
                    ? View.MeasureSpec.makeMeasureSpec(alongAvail, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (vertical) child.measure(crossSpec, alongSpec);
            else child.measure(alongSpec, crossSpec);
            int extent = vertical ? child.getMeasuredHeight() + insets.top + insets.bottom : child.getMeasuredWidth() + insets.left + insets.right;
            lineExtent = Math.max(lineExtent, extent);
            used += span;
        }
        along += lineExtent;
        int w = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY ? width
                : vertical ? width : Math.min(along + rv.getPaddingLeft() + rv.getPaddingRight(), width > 0 ? width : Integer.MAX_VALUE);
        int h = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY ? height
                : !vertical ? height : View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED ? along + rv.getPaddingTop() + rv.getPaddingBottom()
                : Math.min(along + rv.getPaddingTop() + rv.getPaddingBottom(), height);
        rv.setMeasured(w, h);
    }

    @Override
    void layoutChildren() {
        RecyclerView rv = recyclerView;
        boolean vertical = orientation == VERTICAL;
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = offsetOf(pendingPosition);
            pendingPosition = RecyclerView.NO_POSITION;
        }
        int cross = vertical ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight() : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        int along = -scrollOffset, lineExtent = 0, used = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int span = spanOf(i);
            if (used + span > spanCount()) {
                along += lineExtent;
                lineExtent = 0;
                used = 0;
            }
            Rect insets = rv.insetsWithMargins(child);
            int crossStart = cross * used / spanCount();
            int left, top;
            if (vertical) {
                left = rv.getPaddingLeft() + crossStart + insets.left;
                top = rv.getPaddingTop() + along + insets.top;
            } else {
                left = rv.getPaddingLeft() + along + insets.left;
                top = rv.getPaddingTop() + crossStart + insets.top;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            int extent = vertical ? child.getMeasuredHeight() + insets.top + insets.bottom : child.getMeasuredWidth() + insets.left + insets.right;
            lineExtent = Math.max(lineExtent, extent);
            used += span;
        }
    }

    @Override
    int offsetOf(int position) {
        RecyclerView rv = recyclerView;
        if (position >= rv.getChildCount()) return scrollOffset;
        View child = rv.getChildAt(position);
        // the child's place without scrolling, less the start padding
        int placed = orientation == VERTICAL ? child.getTop() - rv.getPaddingTop() : child.getLeft() - rv.getPaddingLeft();
        Rect insets = rv.insetsWithMargins(child);
        return Math.max(0, placed + scrollOffset - (orientation == VERTICAL ? insets.top : insets.left));
    }

    /** Position of the first item whose view shows inside the list's bounds, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        RecyclerView rv = recyclerView;
        if (rv == null) return RecyclerView.NO_POSITION;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            boolean visible = orientation == VERTICAL
                    ? child.getBottom() > rv.getPaddingTop() && child.getTop() < rv.getHeight() - rv.getPaddingBottom()
                    : child.getRight() > rv.getPaddingLeft() && child.getLeft() < rv.getWidth() - rv.getPaddingRight();
            if (visible) return rv.getChildAdapterPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }
}
