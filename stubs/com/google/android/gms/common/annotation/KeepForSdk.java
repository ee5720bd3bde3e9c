// Stand-in for Google Play services' com.google.android.gms.common.annotation.KeepForSdk.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
