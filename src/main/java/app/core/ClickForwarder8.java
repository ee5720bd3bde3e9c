/*
 * Click listener tied to one CheckableImageView. Each click is passed, with the clicked view, to
 * CheckableImageView.handleClick together with that image view. Both onClick and MTC go through
 * dispatch, where any other remainder does nothing and returns null.
 */
package app.core;

import android.view.View;

public final class ClickForwarder8 implements View.OnClickListener {
    public final CheckableImageView checkableImageView;

    public ClickForwarder8(CheckableImageView checkableImageView) {
        this.checkableImageView = checkableImageView;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                CheckableImageView.handleClick(172695, this.checkableImageView, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object MTC(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        dispatch(43605, view);
    }
}
