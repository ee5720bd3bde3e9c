// Stand-in for Firebase Auth's com.google.firebase.auth.MultiFactorAssertion.
package com.google.firebase.auth;

public abstract class MultiFactorAssertion {
    public abstract String getFactorId();
}
