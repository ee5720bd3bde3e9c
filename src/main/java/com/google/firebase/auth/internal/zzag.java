/*
 * Holds a multi-factor session in one of two forms: an ID token, or a pending credential with its
 * list of phone factors. The static factories zza and zzb go through cND, which checks the
 * arguments before filling the fields. The getters and writeToParcel go through yND, where the
 * operation code is reduced by a modulus from SeedProvider and codes that match no case are passed
 * to the superclass's MTC. Parcel field ids 1 to 3 match the zzah reader.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.SeedProvider;

@SafeParcelable.Class(creator = "DefaultMultiFactorSessionCreator")
public final class zzag extends MultiFactorSession {
    /**
     * zzah reads the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<zzag> CREATOR = new zzah();
    @SafeParcelable.Field(getter = "getPendingCredential", id = 2)
    public String zzb;
    @SafeParcelable.Field(getter = "getPhoneMultiFactorInfoList", id = 3)
    public List zzc;
    @SafeParcelable.Field(getter = "getIdToken", id = 1)
    public String zza;

    /**
     * Static dispatcher for the factories; an operation code matching neither case yields null
     * rather than a session.
     */
    static public Object cND(int op, Object... args) {
        zzag session;
        int modulus = (SeedProvider.getIntKey())^(0xcf39c92e);
        switch (op % modulus) {
            case 8: {
                String idToken = (String) args[0];
                // Preconditions.checkNotEmpty throws on a null or empty token, so this form always
                // has a non-empty zza.
                Preconditions.checkNotEmpty(idToken);
                session = new zzag();
                session.zza = idToken;
            }
            break;
            case 9: {
                List list = (List) args[0];
                String pendingCredential = (String) args[1];

                Preconditions.checkNotNull(list);
                Preconditions.checkNotEmpty(pendingCredential);
                session = new zzag();
                // A fresh list is built instead of keeping the caller's list, so the filtering
                // below cannot change the caller's list.
                session.zzc = new ArrayList();
                // Only phone factors are kept in the session.
                for (Object info : list) {

                    if (!(info instanceof PhoneMultiFactorInfo)) continue;
                    session.zzc.add((PhoneMultiFactorInfo)info);
                }

                session.zzb = pendingCredential;
            }
            break;
            default: {
                session = null;
            }
        }
        return session;
    }

    public zzag() {
    }

    @SafeParcelable.Constructor
    public zzag(@SafeParcelable.Param(id = 1) String idToken, @SafeParcelable.Param(id = 2) String pendingCredential, @SafeParcelable.Param(id = 3) List list) {
        this.zza = idToken;
        this.zzb = pendingCredential;
        this.zzc = list;
    }

    /**
     * Instance dispatcher; the reduced value, not the raw code, is what the default case hands to
     * the superclass.
     */
    private Object yND(int n, Object ... args) {
        Object object = null;
        int reduced = n % ((SeedProvider.getIntKey())^(0xcf39c92e));
        switch (reduced) {
            case 1: {
                object = zza;
            }
            break;
            case 2: {
                object = zzb;
            }
            break;
            case 3: {
                // Boxed true exactly when an ID token is present, which tells the token form apart
                // from the pending-credential form.
                object = zza != null;
            }
            break;
            case 3313: {
                Parcel parcel = (Parcel)args[0];
                ((Integer)args[1]).intValue();
                // The returned header position is kept briefly in object so finishObjectHeader can
                // write back the object's total size.
                object = SafeParcelWriter.beginObjectHeader(parcel);
                SafeParcelWriter.writeString(parcel, 1, zza, false);
                SafeParcelWriter.writeString(parcel, 2, zzb, false);
                SafeParcelWriter.writeTypedList(parcel, 3, zzc, false);
                SafeParcelWriter.finishObjectHeader(parcel, (int)object);
                // Reset so the write branch returns null, like a void method.
                object = null;
            }
            break;
            default: {
                object = super.MTC(reduced, args);
            }
        }
        return object;
    }

    /**
     * Token-form factory; throws if the token is null or empty.
     */
    public static zzag zza(String idToken) {
        return (zzag)cND(367900, idToken);
    }

    /**
     * Credential-form factory; throws if the list is null or the credential empty, and keeps only
     * the phone factors.
     */
    public static zzag zzb(List list, String pendingCredential) {
        return (zzag)cND(251527, list, pendingCredential);
    }

    @Override
    public Object MTC(int n, Object ... args) {
        return this.yND(n, args);
    }

    public final String zzc() {
        return (String)this.yND(345369);
    }

    public final String zzd() {
        return (String)this.yND(285306);
    }

    public final boolean zze() {
        return (Boolean)this.yND(41297);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        this.yND(18329, parcel, n);
    }

}
