/*
 * Forwards clicks to PaymentListActivity: onClick routes the clicked view through doDispatch,
 * whose single branch passes it with the stored activity to the static onBackButtonClick.
 */
package app.core;

import android.view.View;

/**
 * The {@link #onClick(View)} method of this class passes the clicked view to
 * {@link PaymentListActivity}.
 */
public final class ClickForwarder4 implements View.OnClickListener {

    public final PaymentListActivity target;

    public ClickForwarder4(PaymentListActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        doDispatch(317647, v);
    }

    private Object doDispatch(int opcode, Object... a) {
        // Remainders matching no case do nothing and return null.
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                PaymentListActivity.onBackButtonClick(26282, target, ((View) a[0]));
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... a) {
        return doDispatch(opcode, a);
    }
}
