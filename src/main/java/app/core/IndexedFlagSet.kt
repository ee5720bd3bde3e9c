/*
 * Keeps ten int slots and a bit mask that records which slots have been written, all reached
 * through one coded dispatch. Writing a slot sets its bit. Some reads fall back to fixed defaults
 * while that bit is clear, and merging copies only the set slots from another instance by calling
 * that instance's dispatch.
 */
package app.core

class IndexedFlagSet {
    @JvmField
    var flags: Int = 0
    @JvmField
    val slots = IntArray(10)

    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        // Reads a slot whether or not its flag is set; an index outside 0..9 throws.
        1 -> slots[os[0] as Int]
        2 -> if (flags and 2 != 0) slots[1] else -1
        3 -> if (flags and 128 != 0) slots[7] else 65535
        4 -> if (flags and 16 != 0) slots[4] else Int.MAX_VALUE
        5 -> {
             val default = os[0] as Int
             if (flags and 32 != 0) slots[5] else default
        }
        // Tests bit n of the mask; for example, n = 4 checks the value 16.
        6 -> (flags and (1 shl (os[0] as Int))) != 0
        7 -> {
            // Copies every slot that is set in the other set
            val target = os[0] as IndexedFlagSet
            for (index in 0 until 10) {
                if (target.dispatch(97610, index) as Boolean) {
                    val v = target.dispatch(30033, index) as Int
                    dispatch(217740, index, v)
                }
            }
            null
        }
        8 -> {
            val idx = os[0] as Int
            val value = os[1] as Int
            // An index out of range leaves the set unchanged; writing index 3 sets mask bit 8.
            if (idx in 0 until slots.size) {
                flags = flags or (1 shl idx)
                slots[idx] = value
            }
            this
        }
        // Each write sets exactly one bit, so this counts the distinct slots written so far.
        9 -> Integer.bitCount(flags)
        else -> null
    }

    companion object Companion {}
}
