// Stand-in for Firebase Auth's com.google.firebase.auth.MultiFactorInfo: an enrolled second factor.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

public abstract class MultiFactorInfo extends AbstractSafeParcelable {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract long getEnrollmentTimestamp();

    public abstract String getFactorId();

    public abstract JSONObject toJson();
}
