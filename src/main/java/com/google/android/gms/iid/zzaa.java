/*
 * Exception that carries an integer error code beside its message; getErrorCode reads the code
 * through dispatch, which picks a branch from the call code taken modulo a value derived from
 * SeedProvider.getIntKey().
 */
package com.google.android.gms.iid;

import app.core.SeedProvider;

public final class zzaa extends Exception {
    public final int errorCode;

    public zzaa(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return errorCode;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public final int getErrorCode() {
        return (int) dispatch(0x1b7ed);
    }
}
