// Stand-in for androidx.activity.ComponentActivity (androidx.activity): the activity base under
// FragmentActivity, with the obfuscated dispatch entry points the app's activities fall back to.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** Default view-model creation extras: none unless an activity overrides it. */
    public Object getDefaultViewModelCreationExtras() {
        return null;
    }

    /** Fallback of the activities' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }
}
