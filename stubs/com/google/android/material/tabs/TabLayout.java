// Stand-in for com.google.android.material.tabs.TabLayout: a row of tabs; selecting one tells
// the OnTabSelectedListener. setupWithViewPager makes one
// tab (a text) per page title of the pager's adapter; tapping a tab shows its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public static class Tab {
        int position = -1;

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);

        default Object MTC(int code, Object... args) {
            return null;
        }
    }

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Tab tab = new Tab();
            tab.position = i;
            TextView view = new TextView(getContext());
            view.setText(adapter.getPageTitle(i));
            view.setOnClickListener(v -> {
                pager.setCurrentItem(tab.position);
                select(tab);
            });
            addView(view);
        }
        selected = pager.getCurrentItem();
    }

    private void select(Tab tab) {
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (tab.position == selected) {
                listener.onTabReselected(tab);
            } else {
                Tab old = new Tab();
                old.position = selected;
                listener.onTabUnselected(old);
                listener.onTabSelected(tab);
            }
        }
        selected = tab.position;
    }
}
