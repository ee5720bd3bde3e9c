package app.core

import android.webkit.CookieManager

internal class CookieCleaner {

    /**
     * Dispatcher for CookieCleaner.
     *
     * @param selector operation selector, reduced modulo the runtime key
     * @param args     arguments required by the selected operation
     * @return         result of the selected operation, or null for an unknown selector
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xCF39C92E.toInt() xor key)) {
            1 -> {
                CookieManager.getInstance().removeAllCookies(null)
                null
            }
            else -> null
        }
    }

    private val key: Int
        get() = SeedProvider.getIntKey()
}
