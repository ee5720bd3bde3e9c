package app.core

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.welnolia.cardapp.data.AppPrefs

/** Keeps the count of successful logins in AppPrefs, started afresh each day (the count's reset date). */
class LoginModel(private val context: Context, private val prefs: AppPrefs) {

    fun countLogin(now: Date = Date()): Int {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(now)
        val count = if (prefs.getLoginCountResetDate(null) == today) prefs.getLoginCount(0) + 1 else 1
        prefs.putLoginCountResetDate(today)
        prefs.putLoginCount(count)
        return count
    }
}
