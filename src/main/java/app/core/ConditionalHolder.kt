/*
 * Returns a new BcTlsConfigurer only when a call to BcTlsConfigurer.isBcAvailable reports true,
 * and null otherwise. The check and the creation are two branches of dispatchHolder, and the
 * creating branch calls back through dispatch to run the check.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class ConditionalHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun dispatchHolder(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> if ((dispatch(123884) as Boolean)) {
            BcTlsConfigurer(null)
        } else {
            null
        }
        2 -> (BcTlsConfigurer.isBcAvailable(123904) as Boolean)
        else -> null
    }
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchHolder(i, *os)

}
