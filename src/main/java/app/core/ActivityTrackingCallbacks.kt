package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Keeps the activity on top, for code that needs the current screen.
class ActivityTrackingCallbacks : Application.ActivityLifecycleCallbacks {
    companion object {
        @JvmStatic
        var current: Activity? = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) { current = activity }
    override fun onActivityPaused(activity: Activity) { if (current === activity) current = null }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
