/*
 * Holds an Intent and an options Bundle, and in its one selector case sets the given Uri as the
 * intent's data and starts an activity from the given Context with those options.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class IntentLauncher2 {
    public final Intent intent;
    public final Bundle extras;

    public IntentLauncher2(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }

    public Object invoke(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Context context = (Context)args[0];
                Uri uri = (Uri)args[1];

                // setData changes the stored intent, so each launch replaces the data left by the
                // previous one.
                intent.setData(uri);
                ContextCompat.startActivity(context, this.intent, this.extras);
                return null;
            default:
                return null;
        }

    }
}
