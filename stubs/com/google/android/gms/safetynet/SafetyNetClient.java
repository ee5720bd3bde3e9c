// Stand-in for Google Play services' com.google.android.gms.safetynet.SafetyNetClient. Device
// attestation is a Play services device service that is not rebuilt: attest() fails.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    SafetyNetClient() {
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        return Tasks.forException(new IllegalStateException("SafetyNet attestation is not available on this device"));
    }
}
