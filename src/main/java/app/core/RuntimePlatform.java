package app.core;

import android.os.Build;

/** The Android platform of the copied Retrofit: Java 8 types and default methods only from API 24 on. */
public final class RuntimePlatform extends Platform {
    public RuntimePlatform() {
        super(Build.VERSION.SDK_INT >= 24);
    }
}
