/*
 * Passes app foreground and background changes from BackgroundDetector to its owning zzbi,
 * recording the new state through zzbi.zzb before calling zzc on the owner (when moving to
 * background) or, if zzbi.zzf returns true, on the object from zzbi.zza.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import core.ConfigFlags;

public final class zzbh implements BackgroundDetector.BackgroundStateChangeListener {
    public final zzbi zza;

    public zzbh(zzbi owner) {
        this.zza = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        RND(141194, z);
    }

    private Object RND(int msgId, Object... params) {
        switch (msgId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 2296: {
                // In both branches, the state is recorded before the follow-up call is made.
                if (((Boolean) params[0]).booleanValue()) {
                    zzbi.zzb(this.zza, true);
                    this.zza.zzc();
                } else {
                    zzbi.zzb(this.zza, false);
                    if (zzbi.zzf(this.zza)) {
                        zzbi.zza(this.zza).zzc();
                    }
                }
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public Object MTC(int msgId, Object... params) {
        return RND(msgId, params);
    }
}
