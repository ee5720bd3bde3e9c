/*
 * Adapts FingerprintManager authentication callbacks to a ProgressSink, passing error and help
 * codes through with their messages unchanged and reporting plain failures as they arrive.
 */
package app.core;

import android.hardware.fingerprint.FingerprintManager;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final ProgressSink listener;

    @Override
    public void onAuthenticationError(int i2, CharSequence charSequence) {
        this.listener.onError(i2, charSequence);
    }

    @Override
    public void onAuthenticationFailed() {
        this.listener.onFailed();
    }

    @Override
    public void onAuthenticationHelp(int i2, CharSequence charSequence) {
        this.listener.onHelp(i2, charSequence);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // On success the result's CryptoObject is converted by FingerprintHelper.wrapCrypto and
        // wrapped in a ValueHolder before it reaches the listener.
        this.listener.onSucceeded(new ValueHolder(FingerprintHelper.wrapCrypto(result.getCryptoObject())));
    }

    public FingerprintAuthCallback(ProgressSink listener) {
        super();
        this.listener = listener;
    }
}
