// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId. The registration server is
// not rebuilt, so no token is ever issued: getToken() answers null, as the real one does while it
// has none.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
