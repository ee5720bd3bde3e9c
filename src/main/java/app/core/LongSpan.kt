/*
 * Defines an inclusive Long range with step 1 whose equals, hashCode and toString all go through
 * the selector dispatcher; unmatched selectors are passed to LongProgression. EMPTY uses start 1
 * and end 0, so its start exceeds its end. The equality branch accepts any LongSpan and compares
 * two pairs of Long values unless both spans pass a Boolean check. The hash branch returns -1 when
 * its own Boolean check holds.
 */
package app.core

class LongSpan(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1L) {
    companion object {
        @JvmField
        val EMPTY = LongSpan(1L, 0L)

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? =
            when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
                9 -> EMPTY
                else -> null
            }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced by a runtime key before it is matched.
        val reduced = selector % (0xcf39c92e.toInt() xor DispatchKey.value())
        return when (reduced) {
            973 -> {
                val other = args[0]
                if (other is LongSpan) {
                    // If this span and the other both pass the Boolean check, they are equal
                    // whatever their bounds; otherwise both Long pairs must match exactly.
                    if (!(dispatch(213982) as Boolean) || !(other.dispatch(180196) as Boolean)) {
                        dispatch(22525) as Long == other.dispatch(18771) as Long &&
                            dispatch(135146) as Long == other.dispatch(360386) as Long
                    } else {
                        true
                    }
                } else {
                    false
                }
            }

            1793 -> {
                // Folds each Long to an Int by XOR-ing in its high half, then combines them as 31
                // * first + second and truncates with toInt.
                if (dispatch(165180) as Boolean) {
                    -1
                } else {
                    (31 * ((dispatch(105113) as Long) xor ((dispatch(270289) as Long) ushr 32)) +
                        ((dispatch(285306) as Long) xor ((dispatch(86344) as Long) ushr 32))).toInt()
                }
            }

            3138 -> {
                // Builds the text as the first Long, then a rebuilt text, then the second Long.
                val builder = StringBuilder().append(dispatch(244011) as Long)
                val first = (CharKey.value() xor 0x507f).toShort()
                val second = (CharKey.value() xor 0x45ca).toShort()
                // Rebuild an encoded constant code point by code point.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val mapper = CharMapper.of(c)
                    // The shift is (n * second) XOR first, added to each code point's index.
                    codes[n] = mapper.fromIndex(((n * second) xor first.toInt()) + mapper.toIndex(c))
                    n++
                }
                builder.append(String(codes, 0, n)).append(dispatch(135146) as Long).toString()
            }

            // Returns whether the first Long read exceeds the second; EMPTY's own bounds, 1 and 0,
            // are an example of such a pair.
            4 -> dispatch(120129) as Long > dispatch(180194) as Long

            else -> super.dispatch(reduced, *args)
        }
    }

    /**
     * Each override casts the dispatcher's result, so a selector that falls through to super
     * without a match would fail the cast.
     */
    override fun equals(other: Any?): Boolean {
        return dispatch(38513, other) as Boolean
    }

    override fun hashCode(): Int = dispatch(257065) as Int

    override fun toString(): String = dispatch(194592) as String
}
