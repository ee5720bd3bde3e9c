/*
 * Click listener that passes each click, together with its stored fragment and the clicked view,
 * to ActionDialogFragment.handleButtonClick. The call goes through the id-keyed handleClick
 * dispatcher; ids whose remainder does not select the click branch do nothing and return null.
 */
package app.core;

import android.view.View;

public final class ClickHandlerB implements View.OnClickListener {
    public final ActionDialogFragment presenter;

    public ClickHandlerB(ActionDialogFragment presenter) {
        this.presenter = presenter;
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311: {
                View v = (View) args[0];
                ActionDialogFragment.handleButtonClick(352896, this.presenter, v);
                break;
            }
            default: break;
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return handleClick(id, args);
    }

    @Override
    public final void onClick(View v) {
        handleClick(51113, v);
    }
}
