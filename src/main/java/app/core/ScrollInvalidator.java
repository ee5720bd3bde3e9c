/*
 * Runnable that keeps redrawing a strip of a ViewHost. Each run takes a child view from the host
 * and asks the host for its left, top and right edges. It then invalidates that rectangle down to
 * a computed bottom and schedules itself again on the host.
 */
package app.core;

import android.view.View;

public class ScrollInvalidator implements Runnable {
    private Object scrollLoop(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                // Without that view, the invalidate is skipped, but the re-post below still
                // happens.
                if ((View) ViewHost.dispatchStatic(56315,host) != null) {
                    int left = (Integer) ViewHost.dispatchStatic(63824,host, (View) ViewHost.dispatchStatic(56315,host));
                    int top = (Integer) ViewHost.dispatchStatic(236509,host, (View) ViewHost.dispatchStatic(56315,host));
                    int right = (Integer) ViewHost.dispatchStatic(15024,host, (View) ViewHost.dispatchStatic(56315,host));
                    // Bottom is scrollY plus the view height plus a float from the host, truncated
                    // to int: scrollY 100, height 50 and 2.5 give 152.
                    int bottom = (int) (host.getScrollY() + (((View) ViewHost.dispatchStatic(56315,host)).getHeight() + (Float) ViewHost.dispatchStatic(131399,host)));
                    host.invalidate(left, top, right, bottom);
                }
                // Re-posts itself every 16 ms.
                host.postDelayed(this, 16);
                // Runs whether or not the view was found, so the loop keeps going on its own.
                break;
        }
        return null;
    }

    public final ViewHost host;

    public ScrollInvalidator(ViewHost host) {
        this.host = host;
    }

    public Object dispatch(int c, Object... a) {
        return scrollLoop(c, a);
    }

    @Override
    public void run() {
        scrollLoop(89138);
    }
}
