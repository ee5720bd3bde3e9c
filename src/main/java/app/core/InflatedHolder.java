/*
 * Pairs two SpotlightView references and builds that pair either from an existing view or by
 * inflating a layout. The static dispatch picks a branch from the code modulo a divisor derived
 * from SeedProvider's key. The inflating branch calls dispatchStatic again to wrap the view it has
 * just created. The instance dispatch returns the primary view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflatedHolder {
    public final SpotlightView primary;
    public final SpotlightView secondary;

    public InflatedHolder(SpotlightView primary2, SpotlightView secondary2) {
        this.primary = primary2;
        this.secondary = secondary2;
    }

    /**
     * Any code whose remainder is not the single matched case yields null.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return this.primary;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        InflatedHolder holder;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Both fields point to the same SpotlightView here. A non-null argument that is not a
            // SpotlightView fails the cast with ClassCastException.
            case 3: {
                View overlay = (View) objArr[0];
                if (overlay == null) {
                    throw new NullPointerException(HashUtils.decodeName("", (short) (PcgRandom.getInt() ^ 0xffffb73b)));
                }
                SpotlightView view = (SpotlightView) overlay;
                holder = new InflatedHolder(view, view);
                break;
            }
            case 4: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup parent = (ViewGroup) objArr[1];
                boolean autoAttach = (Boolean) objArr[2];
                // Passing attachToRoot false makes inflate return the inflated view itself rather
                // than the parent, while the parent still supplies layout parameters. The
                // autoAttach flag alone then decides whether the view is added.
                View secondaryView = inflater.inflate(LayoutIds8.secondaryLayoutId, parent, false);
                if (autoAttach) {
                    parent.addView(secondaryView);
                }
                // wraps the inflated view through the binding branch above
                holder = (InflatedHolder) dispatchStatic(371649, secondaryView);
                break;
            }
            default:
                return null;
        }
        return holder;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
