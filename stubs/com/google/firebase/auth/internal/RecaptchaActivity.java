// Stand-in for Firebase Auth's com.google.firebase.auth.internal.RecaptchaActivity, which runs the
// reCAPTCHA web check. The check is part of the sign-in service, not rebuilt: the activity closes
// at once without a result.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;

public class RecaptchaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
