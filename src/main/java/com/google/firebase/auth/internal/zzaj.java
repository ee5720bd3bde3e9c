/*
 * Wraps a list of sign-in method names as a SignInMethodQueryResult; getSignInMethods returns the
 * stored list through the zND dispatcher.
 */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.SignInMethodQueryResult;

import java.util.List;

import app.core.SeedProvider;

public final class zzaj implements SignInMethodQueryResult {
    public final List zza;

    public zzaj(List list) {
        this.zza = list;
    }

    /**
     * Only one reduced code returns the list; every other code returns null.
     */
    private Object zND(int op, Object... args) {
        switch (op % (SeedProvider.getIntKey()^0xcf39c92e)) {
            case 1617: return zza;
        }
        return null;
    }

    @Override
    public Object MTC(int op, Object ... args) {

        return zND(op, args);
    }

    @Override
    public final List<String> getSignInMethods() {

        return (List) zND(189317);
    }
}
