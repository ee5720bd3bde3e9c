/*
 * Wraps a fixed value as a zero-argument function. invoke returns the value given to the
 * constructor through a key-dependent selector, and other ids return null.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ValueSupplier(val value: Any?): Lambda<Any?>(0), ValueSource {
    override fun invoke(): Any? = dispatch(294654)
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0xCF39C92E.toInt() xor ConfigFlags.getIntKey())) {
            1842->{
                return this.value
            }
        }
        return null
    }
}
