// Stand-in for androidx.recyclerview.widget.GridLayoutManager: lays the items out in lines of
// spanCount cells; a SpanSizeLookup says how many cells an item takes.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        /** Fallback of the lookups' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    private int spanCount;
    private SpanSizeLookup lookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    int spanOf(int position) {
        return Math.max(1, Math.min(spanCount, lookup.getSpanSize(position)));
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
