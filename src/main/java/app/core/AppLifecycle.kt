package app.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

// Follows the app's activities and tells its listeners (code 2089: state, activity, saved state) when the app
// is launched, goes to the background, comes back, or finishes.
class AppLifecycle : Application.ActivityLifecycleCallbacks {

    enum class AppState { PreLaunched, Launched, InForeground, InBackground, BackToForeground, TransitionScheme, AppFinished }

    private val listeners = mutableListOf<Dispatcher24>()
    private var state = AppState.PreLaunched
    private var created = 0
    private var started = 0

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        1 -> { listeners.add(args[0] as Dispatcher24); this }
        3 -> listeners.remove(args[0])
        2 -> state
        else -> null
    }

    fun dispatchOp(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    private fun change(newState: AppState, activity: Activity, savedInstanceState: Bundle?) {
        state = newState
        listeners.toList().forEach { it.dispatch(2089, newState, activity, savedInstanceState) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created++
        if (state == AppState.InBackground && activity.intent?.action == Intent.ACTION_VIEW) {
            change(AppState.TransitionScheme, activity, savedInstanceState)
        }
    }

    // Launched once the first screen starts: in its onCreate (after super.onCreate) a cold start still reads
    // PreLaunched or AppFinished, which the launcher routes on; its onStart then sees Launched.
    override fun onActivityStarted(activity: Activity) {
        started++
        if (state == AppState.PreLaunched || state == AppState.AppFinished) {
            change(AppState.Launched, activity, null)
        } else if (started == 1 && state == AppState.InBackground) {
            change(AppState.BackToForeground, activity, null)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (state != AppState.InForeground) change(AppState.InForeground, activity, null)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        started--
        if (started == 0 && !activity.isChangingConfigurations) change(AppState.InBackground, activity, null)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        created--
        if (created == 0 && !activity.isChangingConfigurations) change(AppState.AppFinished, activity, null)
    }
}
