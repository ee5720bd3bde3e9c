/*
 * Forwards a click to FragmentController.handleFragmentClick, together with the fragment and
 * controller captured at construction. onClick routes through handleClick with a fixed key whose
 * remainder selects the branch. Only remainder 2311 does any work, and every path returns null.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final FragmentController controller;

    public FragmentClickListener(Fragment fragment, FragmentController fragmentController) {
        this.fragment = fragment;
        this.controller = fragmentController;
    }

    private Object handleClick(int intKey, Object... intKey2) {
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                FragmentController.handleFragmentClick(161522, this.fragment, this.controller, (View) intKey2[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        handleClick(167487, view);
    }
}
