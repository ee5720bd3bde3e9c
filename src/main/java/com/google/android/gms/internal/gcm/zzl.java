/*
 * Contract for producing zzo objects from a name, with an optional int flag.
 */
package com.google.android.gms.internal.gcm;

public interface zzl {
    Object MTC(int id, Object... args);

    zzo zzd(String str, int typeFlag);

    zzo zzl(String str);
}
