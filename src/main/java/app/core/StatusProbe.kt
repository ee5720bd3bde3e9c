/*
 * Reduces a code by a KeySeed-derived modulus and maps two remainders to SslAlpnPlatform
 * operations; other remainders return null.
 */
package app.core

class StatusProbe {
    // Selects the operation by the reduced code.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val result: Any?
        when (code % (0xcf39c92e.toInt() xor KeySeed.value())) {
            // A new SslAlpnPlatform is built only if this probe's own dispatch returns true.
            1 -> result = if (invoke(251520) as Boolean) SslAlpnPlatform() else null
            2 -> result = SslAlpnPlatform.dispatchStatic(356651) as Boolean
            else -> return null
        }
        return result
    }

    operator fun invoke(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
