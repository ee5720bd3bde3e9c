// Stand-in for Firebase Auth's internal token response
// (com.google.android.gms.internal.firebase_auth_api.zzwf): refresh token, access token, lifetime
// in seconds and issue time in ms, stored as JSON (zzd reads it, zzh writes it).
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzwf {
    private final String refreshToken;
    private final String accessToken;
    private final long expiresIn;
    private final long issuedAt;

    public zzwf(String refreshToken, String accessToken, long expiresIn, long issuedAt) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.issuedAt = issuedAt;
    }

    public static zzwf zzd(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new zzwf(object.optString("refresh_token", null), object.optString("access_token", null),
                    object.optLong("expires_in"), object.optLong("issued_at"));
        } catch (JSONException e) {
            throw new zzne(e);
        }
    }

    public final String zzh() {
        JSONObject object = new JSONObject();
        try {
            object.put("refresh_token", refreshToken);
            object.put("access_token", accessToken);
            object.put("expires_in", expiresIn);
            object.put("issued_at", issuedAt);
        } catch (JSONException e) {
            throw new zzne(e);
        }
        return object.toString();
    }

    public final long zzb() {
        return expiresIn;
    }

    public final long zzc() {
        return issuedAt;
    }

    public final String zze() {
        return accessToken;
    }
}
