/*
 * Marks activity windows secure as lifecycle callbacks arrive, routing every callback through one
 * key-selected branch table. Only the branch that reads an Activity and an optional Bundle sets a
 * flag. The other listed branches do nothing, as do unmatched remainders.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager

class ScreenSecurityCallbacks : Application.ActivityLifecycleCallbacks {
    private fun handleLifecycleEvent(eventType: Int, vararg args: Any?): Any? {
        // XOR is commutative, so this divisor equals the one built elsewhere from the same
        // constant and key.
        when (eventType % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())) {
            2250 -> {
                // Expects an Activity and a nullable Bundle, the shape that onActivityCreated
                // passes.
                val activity = args[0] as Activity
                val savedInstanceState = args[1] as Bundle?
                // Keeps the window content out of screenshots and screen recordings
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }

            // These empty branches take these remainders and have no effect.
            2255 -> {}
            2272 -> {}
            2274 -> {}
            2278 -> {}
            2253 -> {}
            2276 -> {}
        }
        return null
    }

    /**
     * Lets other code reach the same branches with its own event code.
     */
    fun dispatch(eventType: Int, vararg args: Any?): Any? {
        return handleLifecycleEvent(eventType, *args)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        handleLifecycleEvent(253768, activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        handleLifecycleEvent(313835, activity)
    }

    override fun onActivityPaused(activity: Activity) {
        handleLifecycleEvent(197463, activity)
    }

    override fun onActivityResumed(activity: Activity) {
        handleLifecycleEvent(171202, activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        handleLifecycleEvent(272562, activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        handleLifecycleEvent(73602, activity)
    }

    override fun onActivityStopped(activity: Activity) {
        handleLifecycleEvent(325122, activity)
    }
}
