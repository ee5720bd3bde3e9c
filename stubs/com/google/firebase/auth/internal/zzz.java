// Stand-in for Firebase Auth's internal user metadata (com.google.firebase.auth.internal.zzz):
// last sign-in and creation times; zza() writes them as JSON.
package com.google.firebase.auth.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.FirebaseUserMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzz implements FirebaseUserMetadata {
    private final long lastSignInTimestamp;
    private final long creationTimestamp;

    public zzz(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    @Override
    public long getLastSignInTimestamp() {
        return lastSignInTimestamp;
    }

    public final JSONObject zza() {
        JSONObject json = new JSONObject();
        try {
            json.put("lastSignInTimestamp", lastSignInTimestamp);
            json.put("creationTimestamp", creationTimestamp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, lastSignInTimestamp);
        SafeParcelWriter.writeLong(parcel, 2, creationTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
