// Stand-in for androidx.viewpager.widget.ViewPager: shows the current page of its PagerAdapter
// (one page at a time, no swipe animation) and tells its listeners when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int current;
    private Object currentItem = null;
    private int currentPosition = -1;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate(true);
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
            destroyCurrent();
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.registerObserver(observer);
            populate(false);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) return;
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = target != current;
        current = target;
        populate(false);
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(target);
        }
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrolled(target, 0f, 0);
            l.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void destroyCurrent() {
        if (currentItem != null) {
            adapter.destroyItem(this, currentPosition, currentItem);
            currentItem = null;
            currentPosition = -1;
        }
    }

    /** Makes the adapter's page at the current position the one child shown. */
    private void populate(boolean dataChanged) {
        int count = adapter.getCount();
        if (currentItem != null && (currentPosition != current || currentPosition >= count
                || (dataChanged && adapter.getItemPosition(currentItem) == PagerAdapter.POSITION_NONE))) {
            destroyCurrent();
        }
        if (count == 0) return;
        if (current >= count) current = count - 1;
        if (currentItem == null) {
            currentItem = adapter.instantiateItem(this, current);
            currentPosition = current;
        }
        adapter.setPrimaryItem(this, current, currentItem);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.isViewFromObject(child, currentItem) ? VISIBLE : GONE);
        }
    }

    /** Fallback of the pagers' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }
}
