/*
 * Routes an integer opcode, reduced modulo a key-derived divisor, to its handler; a result of 1
 * returns the context's application context cast to CardApplication, and any other result returns
 * null.
 */
package app.core

import android.content.Context

object AppContextProvider {

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (-0x30C636D2 xor SeedProvider.getIntKey())) {
            1 -> resolveApplicationContext(args[0] as Context)
            else -> null
        }
    }

    private fun resolveApplicationContext(context: Context): CardApplication {
        return context.applicationContext as CardApplication
    }
}
