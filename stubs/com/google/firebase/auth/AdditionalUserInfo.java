// Stand-in for Firebase Auth's com.google.firebase.auth.AdditionalUserInfo.
package com.google.firebase.auth;

import android.os.Parcelable;

import java.util.Map;

public interface AdditionalUserInfo extends Parcelable {
    String getProviderId();

    Map<String, Object> getProfile();

    String getUsername();

    boolean isNewUser();
}
