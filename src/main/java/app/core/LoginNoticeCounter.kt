/*
 * Tracks a login count stored in AppPrefs: one branch adds one, one reports whether the count has
 * reached NOTICE_THRESHOLD, and one resets it to zero, each picked by the call number's remainder
 * by a key-derived modulus.
 */
package app.core

import jp.co.welnolia.cardapp.data.AppPrefs

object LoginNoticeCounter {
    const val NOTICE_THRESHOLD = 5

    private val dispatchInstance: (Int, Array<out Any?>) -> Any? = { i, args ->
        @Suppress("UNCHECKED_CAST") when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val prefs = args[0] as AppPrefs
                prefs.setLoginCountShowNoticeTransferApp(prefs.getLoginCountShowNoticeTransferApp() + 1)
                null
            }

            2 -> {
                val prefs = args[0] as AppPrefs
                // True from a count of 5 upward, so 5 and 6 both report true.
                prefs.getLoginCountShowNoticeTransferApp() >= NOTICE_THRESHOLD
            }

            3 -> {
                val prefs = args[0] as AppPrefs
                prefs.setLoginCountShowNoticeTransferApp(0)
                null
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInstance(i, args)
}
