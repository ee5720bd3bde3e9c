// Stand-in for androidx.biometric.BiometricPrompt: the prompt the passcode lock shows, its PromptInfo, and the
// callback types whose methods the prompt calls with the outcome. The prompt is the platform's BiometricPrompt
// (API 28 and up); below that there is none, which the callback hears as ERROR_HW_UNAVAILABLE.
package androidx.biometric;

import android.os.Build;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_HW_UNAVAILABLE = 1;
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    private final FragmentActivity activity;
    private final Executor executor;
    private final AuthenticationCallback callback;

    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        if (Build.VERSION.SDK_INT < 28) {
            executor.execute(() -> callback.onAuthenticationError(ERROR_HW_UNAVAILABLE, ""));
            return;
        }
        android.hardware.biometrics.BiometricPrompt prompt = new android.hardware.biometrics.BiometricPrompt.Builder(activity)
                .setTitle(info.title)
                .setNegativeButton(info.negativeButtonText, executor,
                        (dialog, which) -> callback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, info.negativeButtonText))
                .build();
        prompt.authenticate(new CancellationSignal(), executor, new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSucceeded(new AuthenticationResult());
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        });
    }

    public static class PromptInfo {
        final CharSequence title;
        final CharSequence negativeButtonText;

        PromptInfo(CharSequence title, CharSequence negativeButtonText) {
            this.title = title;
            this.negativeButtonText = negativeButtonText;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence negativeButtonText;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence negativeButtonText) {
                this.negativeButtonText = negativeButtonText;
                return this;
            }

            public PromptInfo build() {
                return new PromptInfo(title, negativeButtonText);
            }
        }
    }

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
