/*
 * Receives an activity result, routes it through a private dispatch keyed by a code reduced modulo
 * a SeedProvider-derived value, and forwards it as a boolean to a static dispatch on
 * CardSelectActivity2; unmatched codes do nothing.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;

public final class BooleanCallback implements ActivityResultCallback {
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 497: {
                CardSelectActivity2.dispatchStatic(165233, ((Boolean) args[0]).booleanValue());
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final void onActivityResult(Object result) {
        dispatch(349619, result);
    }
}
