/*
 * An inclusive Int range with step 1, built on IntProgression. equals, hashCode and toString
 * forward fixed call indices to dispatchInstance. Its cases compute membership, emptiness,
 * equality, hashing and text by calling back into dispatch for the values they compare. Indices
 * that match no case go to the superclass.
 */
package app.core

class ClosedIntRange(
    start: Int,
    endInclusive: Int,
) : IntProgression(start, endInclusive, 1) {
    companion object {
        /**
         * Its start is above its end, so it holds no values; dispatchStatic returns it for one
         * index and null for all others.
         */
        val EMPTY: ClosedIntRange = ClosedIntRange(1, 0)

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())) {
                11 -> return EMPTY
                else -> return null
            }
        }
    }

    // Routes each call by the reduced call index; unknown indices go to the superclass.
    private fun dispatchInstance(i: Int, vararg os: Any?): Any? {
        val index = i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())
        when (index) {
            1 -> {
                val value = os[0] as Int
                // Inclusive on both sides. If the two dispatched ints are 2 and 5, the values 2
                // and 5 give true and 6 gives false.
                return (dispatch(183950) as Int) <= value && value <= (dispatch(168935) as Int)
            }
            2 -> {
                return dispatch(161427) as Int
            }
            3 -> {
                return dispatch(319094) as Int
            }
            8 -> {
                // True only when the first dispatched int is strictly greater than the second.
                return (dispatch(285308) as Int) > (dispatch(11267) as Int)
            }
            // Anything that is not a ClosedIntRange is unequal. Two ranges match when both
            // dispatched flags are true; otherwise both pairs of dispatched ints must match.
            973 -> {
                val obj = os[0]
                return if (obj is ClosedIntRange) {
                    if ((dispatch(266542) as Boolean) && (obj.dispatch(289066) as Boolean)) {
                        true
                    } else {
                        (dispatch(168934) as Int) == (obj.dispatch(78838) as Int) &&
                            (dispatch(48807) as Int) == (obj.dispatch(108871) as Int)
                    }
                } else {
                    false
                }
            }
            1793 -> {
                // A true flag gives -1. Otherwise the hash is first * 31 + second; for example, 2
                // and 5 give 67.
                return if (dispatch(183954) as Boolean) -1
                else ((dispatch(315340) as Int) * 31) + (dispatch(322849) as Int)
            }
            3138 -> {
                // The text is a dispatched int, then a string built from keyed character shifts,
                // then a second dispatched int.
                val builder = StringBuilder().append(dispatch(67576) as Int)
                val key: Short = (SeedGenerator.nextInt() xor 0x22de).toShort()
                val step: Short = (SeedGenerator.nextInt() xor 0x6c2c).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var pos = 0
                while (stream.hasNext()) {
                    val code = stream.nextCode()
                    val charCode: CharCode = CharCode.forCode(code)
                    val tableValue: Int = ShortTable.table[pos % ShortTable.table.size].toInt()
                    codes[pos] = charCode.shift(charCode.offset(code) + (tableValue xor (key.toInt() + key.toInt() + (pos * step.toInt()))))
                    pos++
                }
                return builder.append(String(codes, 0, pos)).append(dispatch(90101) as Int).toString()
            }
            else -> return super.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInstance(
            i, *os,
        )
    }

    /**
     * equals, hashCode and toString each pass a fixed index, with equals also passing its argument
     * as os[0].
     */
    override fun equals(other: Any?): Boolean {
        return dispatchInstance(
            102331,
            other,
        ) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchInstance(
            35579,
        ) as Int
    }

    override fun toString(): String {
        return dispatchInstance(
            356014,
        ) as String
    }
}
