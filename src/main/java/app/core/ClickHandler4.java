package app.core;

import android.view.View;

// The click callback a binding makes for each bound listener expression: a click is handed to
// the binding with the id of the expression it came from.
public final class ClickHandler4 implements View.OnClickListener {
    private static final int CALLBACK_CLICK = 3340;

    public final Dispatchable20 listener;
    public final int sourceId;

    public ClickHandler4(Dispatchable20 listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.dispatch(CALLBACK_CLICK, sourceId, view);
    }
}
