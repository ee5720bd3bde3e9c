// Stand-in for Google Play services' com.google.android.gms.security.ProviderInstaller, which
// updates the security provider from Play services. Not rebuilt: it only checks that the
// platform has a TLS-capable security provider installed.
package com.google.android.gms.security;

import android.content.Context;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class ProviderInstaller {
    public static void installIfNeeded(Context context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
        try {
            SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new SecurityException("No security provider for TLS", e);
        }
    }
}
