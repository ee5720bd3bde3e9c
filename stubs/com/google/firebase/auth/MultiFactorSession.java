// Stand-in for Firebase Auth's com.google.firebase.auth.MultiFactorSession.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class MultiFactorSession extends AbstractSafeParcelable {
}
