/*
 * Passes each click on a view, through a keyed dispatcher, to DropdownHolder along with the held
 * DispatchHandler.
 */
package app.core;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final DispatchHandler viewModel;

    public CardClickListener(DispatchHandler viewModel) {
        this.viewModel = viewModel;
    }

    private Object handleClick(int i, Object... objArr) {
        // The selector is reduced modulo a value derived from SeedProvider's key. Only remainder
        // 2311 acts: it passes the held handler and the clicked view to DropdownHolder. Any other
        // remainder does nothing.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                DropdownHolder.handleClick(7563, this.viewModel, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(103669, view);
    }

    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
