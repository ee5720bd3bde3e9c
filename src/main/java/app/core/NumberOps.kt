/*
 * Provides integer helpers through one static compute entry. The reduced id selects max or min for
 * Int or Long, clamping, building stepped ranges, or turning an exclusive end into an inclusive
 * span. Arguments are positional and cast per branch, and ids with no branch return null.
 */
package app.core

open class NumberOps : BaseTask2() {

    companion object {
        @JvmStatic
        fun compute(hash: Int, vararg a: Any?): Any? {
            // Dispatch ids are reduced by the runtime key before selecting an operation.
            return when (hash % (0xcf39c92e.toInt() xor Flags.value())) {
                1 -> Math.max(a[0] as Int, a[1] as Int)
                2 -> Math.max(a[0] as Long, a[1] as Long)
                3 -> Math.min(a[0] as Int, a[1] as Int)
                4 -> Math.min(a[0] as Long, a[1] as Long)
                // Clamps x into [y, b]; for example, x 12 with y 0 and b 10 gives 10, and x -3
                // gives 0. When y > b, require throws IllegalArgumentException with both bounds in
                // its message.
                5 -> {
                    val x = a[0] as Int
                    val y = a[1] as Int
                    val b = a[2] as Int
                    require(y <= b) {
                        val builder = StringBuilder()
                            .append(TextCipher.decode("", (MaskSeed.value() xor 0xffffbcfa.toInt()).toShort()))
                            .append(b)
                        val s = (SaltSeed.value() xor 0x1ec0).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val codec = CharCodec.forCodePoint(cp)
                            codes[n] = codec.charOf(codec.codeOf(cp) - (s + s + n))
                            n++
                        }
                        builder.append(String(codes, 0, n)).append(y).append('.').toString()
                    }
                    when {
                        x < y -> y
                        x > b -> b
                        else -> x
                    }
                }
                // Passes the two bounds and -1 to SteppedIntRange.Companion.
                6 -> SteppedIntRange.Companion.dispatch(116375, a[0] as Int, a[1] as Int, -1) as SteppedIntRange?
                7 -> {
                    // Re-steps an existing range. It first passes step > 0 and step to BaseTask2,
                    // then negates step when the range's 168936 value is zero or negative. For
                    // example, step 3 on such a range gives -3, and the range's first and last
                    // values are kept.
                    val range = a[0] as SteppedIntRange
                    val step = a[1] as Int
                    BaseTask2.dispatchStatic(41313, step > 0, step)
                    val companion = SteppedIntRange.Companion
                    val first = range.dispatch(202720) as Int
                    val last = range.dispatch(56315) as Int
                    val signedStep = if ((range.dispatch(168936) as Int) <= 0) -step else step
                    companion.dispatch(277797, first, last, signedStep) as SteppedIntRange?
                }
                8 -> {
                    val start = a[0] as Int
                    val end = a[1] as Int
                    // Converts an exclusive end to an inclusive IntSpan; for example, (2, 5) gives
                    // IntSpan(2, 4). An end of Int.MIN_VALUE cannot be decremented without
                    // overflow, so the companion's value is returned instead.
                    if (end <= Int.MIN_VALUE) IntSpan.Companion.dispatch(165177) as IntSpan? else IntSpan(start, end - 1)
                }
                9 -> {
                    val from = a[0] as Int
                    val to = a[1] as Long
                    // Works the same way for Long ends: (1, 10L) gives LongSpan(1, 9L), and
                    // Long.MIN_VALUE returns LongSpan.Companion's value instead.
                    if (to <= Long.MIN_VALUE) LongSpan.Companion.dispatch(349123) as LongSpan? else LongSpan(from, to - 1L)
                }
                else -> null
            }
        }
    }
}
