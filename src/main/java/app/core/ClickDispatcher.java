package app.core;

import android.view.View;

/**
 * OnClickListenerを実装するディスパッチャークラス
 */
public class ClickDispatcher implements View.OnClickListener {
    /**
     * Must be non-null by the time a click arrives, because the click case calls it directly.
     */
    public Invoker2 handler;

    /**
     * Forwards View clicks to a replaceable Invoker2 handler through one integer-keyed switch,
     * whose modulus comes from SeedProvider.getIntKey().
     */
    private Object handle(int method, Object... args) {
        ClickDispatcher result = null;
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Invoker2 newHandler = (Invoker2) args[0];
                result = this;
                // The setter case stores the new handler and returns this. It returns null instead
                // when the new handler is null.
                handler = newHandler;
                if (newHandler == null) {
                    result = null;
                }
                break;
            }
            case 2311: {
                View view = (View) args[0];
                // Passes the clicked view to the handler under a fixed id. The click case itself
                // returns null.
                handler.dispatch(85930, view);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void onClick(View view) {
        handle(17327, view);
    }

}
