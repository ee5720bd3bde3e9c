/*
 * Forwards a click on a banner view to BannerPagerAdapter.openBanner, together with the adapter
 * and banner position fixed at construction.
 */
package app.core;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final BannerPagerAdapter handler;
    public final int position;

    public ItemClickListener2(BannerPagerAdapter pagerAdapter, int bannerPosition) {
        handler = pagerAdapter;
        position = bannerPosition;
    }

    /**
     * Runs the member selected by a numeric call code.
     */
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value from DispatchKey.get(). Only index 2311 reaches
        // onClick, and every path returns null.
        switch (code % (0xcf39c92e ^ DispatchKey.get())) {
            case 2311:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        BannerPagerAdapter.openBanner(262806, handler, position, v);
    }
}
