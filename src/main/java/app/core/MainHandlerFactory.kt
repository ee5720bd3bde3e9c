/*
 * A no-argument lambda whose invoke forwards to dispatch; one case builds a Handler on the main
 * Looper, so posted work runs on the main thread.
 */
package app.core

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

object MainHandlerFactory : Lambda<Any?>(0), ResultSupplier {
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            1 -> Handler(Looper.getMainLooper())
            1842 -> dispatch(135145) as Handler?
            else -> null
        }
    }

    override fun invoke(): Any? = dispatch(204558)
}
