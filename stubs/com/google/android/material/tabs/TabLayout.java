// Stand-in for com.google.android.material.tabs.TabLayout: a row of tabs; selecting one tells
// the OnTabSelectedListener (shrunk name c). Tab.e() is Tab.getPosition().
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    public static class Tab {
        int position = -1;

        public int e() {
            return position;
        }
    }

    public interface c {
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
}
