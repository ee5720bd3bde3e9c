package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The hash of a long, as Cookie's hashCode takes it (code 1). */
object LongHasher {
    @JvmStatic
    fun dispatchHash(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 1) java.lang.Long.hashCode(args[0] as Long) else null
}

/** The hash of a boolean, as Cookie's hashCode takes it (code 1). */
object BooleanHash {
    @JvmStatic
    fun dispatchBoolean(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 1) java.lang.Boolean.hashCode(args[0] as Boolean) else null
}

/** The HTTP date of a cookie's expiry (code 3), in GMT as Set-Cookie writes it (OkHttp's toHttpDateString). */
object DateFormatter {
    @JvmStatic
    fun parseOrFormat(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 3) {
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("GMT") }
                .format(args[0] as Date)
        } else {
            null
        }
}
