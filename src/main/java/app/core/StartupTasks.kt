package app.core

import android.app.Application

// Start-up work CardApplication runs last (case 19 of onCreate): hooks the screen-security callbacks to every activity.
object StartupTasks {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            2 -> (args[0] as Application).registerActivityLifecycleCallbacks(ScreenSecurityCallbacks())
        }
        return null
    }
}
