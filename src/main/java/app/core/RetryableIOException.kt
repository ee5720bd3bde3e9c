/*
 * Collects the IOExceptions from repeated attempts, keeping the first as both the cause and
 * connectException and tracking the most recent one in lastException.
 */
package app.core

import java.io.IOException

class RetryableIOException(firstConnectException: IOException) : RuntimeException(firstConnectException) {
    @JvmField
    val connectException: IOException = firstConnectException
    @JvmField
    var lastException: IOException = firstConnectException

    private fun handle(i: Int, vararg os: Any?): Any? = when (i % (SeedProvider.getIntKey() xor 0xCF39C92E.toInt())) {
        // A later failure is attached as suppressed to the first exception and becomes
        // lastException, while connectException itself never changes.
        1 -> {
            val e = os[0] as IOException
            connectException.addSuppressed(e)
            lastException = e
            null
        }
        2 -> connectException
        3 -> lastException
        else -> null
    }

    fun call(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
