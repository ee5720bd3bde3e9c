package app.core

import android.os.Build

/** The values every API request carries besides its own: the OS the app runs on (SP_OS_INFO). */
class ConfigParams {
    val spOsInfo: String = "Android " + Build.VERSION.RELEASE
}
