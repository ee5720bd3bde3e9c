package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * A request that a screen registers for a result (registerForActivityResult): the intent that
 * asks for it, the answer at hand without asking (or null), and the answer read from the result.
 * ResultContract and PermissionBrokerContract are its other names in the copies.
 */
public abstract class ActivityResultContract {

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public abstract Intent createIntent(Context context, Object input);

    public ValueHolder6 getResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
