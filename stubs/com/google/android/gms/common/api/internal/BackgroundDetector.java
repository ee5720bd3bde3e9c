// Stand-in for Google Play services' com.google.android.gms.common.api.internal.BackgroundDetector:
// tells listeners when the app goes to the background (UI hidden) and comes back (an activity
// is created or resumed).
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);

        default Object MTC(int code, Object... args) {
            return null;
        }
    }

    private static final BackgroundDetector INSTANCE = new BackgroundDetector();
    private final List<BackgroundStateChangeListener> listeners = new ArrayList<>();
    private boolean initialized;
    private boolean background;

    public static BackgroundDetector getInstance() {
        return INSTANCE;
    }

    public static void initialize(Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.initialized) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.initialized = true;
            }
        }
    }

    public void addListener(BackgroundStateChangeListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    public boolean isInBackground() {
        return background;
    }

    private void setBackground(boolean value) {
        List<BackgroundStateChangeListener> copy;
        synchronized (this) {
            if (background == value) {
                return;
            }
            background = value;
            copy = new ArrayList<>(listeners);
        }
        for (BackgroundStateChangeListener l : copy) {
            l.onBackgroundStateChanged(value);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setBackground(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setBackground(false);
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setBackground(true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
