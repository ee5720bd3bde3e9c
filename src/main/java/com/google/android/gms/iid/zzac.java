/*
 * Concrete zzai that answers zzd by routing through dispatch, whose case 1 wraps the given boolean
 * default in a zzae.
 */
package com.google.android.gms.iid;

import app.core.SeedProvider;

public final class zzac extends zzai {

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                String name = (String) args[0];
                // Unboxing args[1] would fail on null, but zzd always passes an autoboxed
                // primitive boolean.
                boolean defaultValue = ((Boolean) args[1]).booleanValue();
                return new zzae<>(Boolean.valueOf(defaultValue), null);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final zzaj<Boolean> zzd(String str, boolean z) {
        return (zzaj) dispatch(0xeab, str, z);
    }
}
