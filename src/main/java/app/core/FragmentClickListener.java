/*
 * A click listener tied to a Fragment: onClick passes the view to dispatchClick, whose only case
 * hands the fragment and view to BooleanConverter.dispatchStatic, and any other code returns null.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                BooleanConverter.dispatchStatic(22623, this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(246321, view);
    }
}
