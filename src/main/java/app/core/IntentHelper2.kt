/*
 * Builds the Intent that opens LoginActivity, carrying a login session's status as an extra. The
 * static dispatchStatic unpacks a helper, a context, a URL, a session and a bit mask, then
 * forwards them to the instance invoke, which reaches buildIntent. Both methods pick their branch
 * from the selector modulo a divisor built from DispatchKey.value(), and return null for any other
 * remainder.
 */
package app.core

import android.content.Context
import android.content.Intent

class IntentHelper2 {
    /**
     * Builds the intent only for remainder 1. args must be a Context, a nullable URL and a
     * nullable LoginSession, in that order, or the casts throw.
     */
    private fun buildIntent(selector: Int, vararg args: Any?): Any? = when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        1 -> {
            val context = args[0] as Context
            val url = args[1] as String?
            val session = args[2] as LoginSession?
            val intent = Intent(context, LoginActivity::class.java)
            // status stays null when no session is given.
            val status = session?.status
            // decode the extra key
            val keySeed = (ShortStepSource.value() xor 0x7110).toShort()
            val keyStep = (ShortStepSource.value() xor 0x57f9).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(((index * keyStep) xor keySeed.toInt()) + codec.toValue(codePoint))
                index++
            }
            intent.putExtra(String(codePoints, 0, index), status)
            // The URL goes to LoginActivity's static dispatcher and is not put into the intent.
            LoginActivity.dispatchStatic(210281, url)
            intent
        }
        else -> null
    }

    fun invoke(selector: Int, vararg args: Any?): Any? =
        buildIntent(selector, *args)


    companion object {

        @JvmStatic
        fun dispatchStatic(
            selector: Int,
            vararg args: Any?,
        ): Any? = when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            4 -> {
                val helper = args[0] as IntentHelper2
                val context = args[1] as Context?
                val url = args[2] as String?
                val session = args[3] as LoginSession?
                val mask = args[4] as Int
                helper.invoke(
                    75081,
                    context,
                    if ((mask and 2) != 0) null else url,
                    if ((mask and 4) != 0) null else session,
                ) as Intent?
            }
            else -> null
        }
    }
}
