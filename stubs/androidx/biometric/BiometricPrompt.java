// Stand-in for androidx.biometric.BiometricPrompt's callback types: AuthenticationCallback, whose
// methods a prompt calls with the outcome, and AuthenticationResult. The prompt itself is the
// device's (the app shows none from this tree).
package androidx.biometric;

public class BiometricPrompt {
    public static class AuthenticationResult {
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
