/*
 * Supplies the Random from its RandomHolder for one selector remainder and defers every other
 * remainder to RandomSource.
 */
package app.core

import java.util.Random

class RandomSource2 : RandomSource() {

    val randomHolder = RandomHolder()

    private fun getRandomImpl(index: Int, vararg args: Any?): Any? {
        when (index % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            2 -> return randomHolder.get() as Random
        }
        return super.MTC(index % (0xCF39C92E.toInt() xor DispatchKey.value()), *args)
    }

    /**
     * Forwards unchanged to the private implementation.
     */
    override fun MTC(i: Int, vararg array: Any?): Any? {
        return getRandomImpl(i, * array)
    }
}
