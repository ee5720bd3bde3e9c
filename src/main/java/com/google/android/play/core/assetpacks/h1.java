package com.google.android.play.core.assetpacks;

import android.content.Context;

/**
 * The asset-pack component: one per process, made from the application context by {@link #h};
 * {@link #a} hands a service its context and the shared extraction state.
 */
public final class h1 {
    private static h1 instance;
    private final Context context;
    private final e2 state = new e2();

    private h1(Context context) {
        this.context = context;
    }

    public static synchronized h1 h(Context context) {
        if (instance == null) {
            instance = new h1(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        return instance;
    }

    public final void a(ExtractionForegroundService service) {
        service.c = context;
        service.g = state;
    }
}
