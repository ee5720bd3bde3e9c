// Stand-in for the outside push-notification SDK that CardApplication sets up (not served by a registry):
// it keeps what the app gives it (keys, logging switch, notification icons, priority and the screen a tap opens).
package app.core

import android.content.Context

object PushSdk {
    var context: Context? = null
    var appKey: String? = null
    var appSecret: String? = null
    var loggingEnabled = false
    var smallIcon = 0
    var largeIcon = 0
    var priority = 0
    var launchActivity: Class<*>? = null

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            6 -> {
                context = (args[0] as Context).applicationContext
                appKey = args[1] as String?
                appSecret = args[2] as String?
            }
            8 -> loggingEnabled = args[0] as Boolean
        }
        return null
    }

    @JvmStatic
    fun configureNotification(smallIcon: Int, largeIcon: Int, priority: Int, launchActivity: Class<*>) {
        this.smallIcon = smallIcon
        this.largeIcon = largeIcon
        this.priority = priority
        this.launchActivity = launchActivity
    }
}
