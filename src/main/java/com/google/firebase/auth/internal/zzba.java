/*
 * Builds MultiFactorInfo objects from zzwj entries. zza converts one entry, and zzb converts a
 * list by calling zza on each. Entries that cannot be converted are dropped rather than causing a
 * failure.
 */
package com.google.firebase.auth.internal;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.SeedProvider;

public final class zzba {
    // Dispatches by opcode: 1 converts a single entry, 2 converts a list of entries.
    public static Object OND(int i, Object... args) {
        Object result;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                zzwj entry = (zzwj) args[0];
                result = null;
                // A null entry, or one whose zze() is empty, yields null, so no info is built
                // without that value.
                if (entry == null || TextUtils.isEmpty(entry.zze())) {
                    break;
                }
                // Arguments come from the entry's zzd, zzc, zza and zze in that order;
                // checkNotEmpty re-reads zze, which already passed the emptiness test above.
                result = new PhoneMultiFactorInfo(entry.zzd(), entry.zzc(), entry.zza(),
                        Preconditions.checkNotEmpty(entry.zze()));
                break;
            }
            case 2: {
                List list = (List) args[0];
                // Null or empty input gives a new empty list, never null. Example: three entries
                // where one has an empty zze() produce a list of two, in their original order.
                if (list != null && !list.isEmpty()) {
                    ArrayList arrayList = new ArrayList<>();
                    result = arrayList;
                    for (zzwj entry : (List<zzwj>) list) {
                        MultiFactorInfo multiFactorInfo = zza(entry);
                        if (multiFactorInfo != null) {
                            arrayList.add(multiFactorInfo);
                        }
                    }
                    break;
                }
                result = new ArrayList<>();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static MultiFactorInfo zza(zzwj entry) {
        return (MultiFactorInfo) OND(82589, entry);
    }

    public static List zzb(List list) {
        return (List) OND(311584, list);
    }
}
