// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuthSettings.
package com.google.firebase.auth;

public abstract class FirebaseAuthSettings {
}
