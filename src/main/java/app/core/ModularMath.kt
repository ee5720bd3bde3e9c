/*
 * Integer helpers for remainders and progression bounds, all reached through one static dispatcher
 * that picks a branch from the code's remainder against a DispatchKey-derived value. The branches
 * come in Int and Long pairs: a non-negative remainder, a difference of two values modulo a
 * divisor, and the final element of a stepped progression. The difference and progression branches
 * are built from nested calls back into the same dispatcher.
 */
package app.core

class ModularMath {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
                1 -> {
                    val minuend = args[0] as Int
                    val subtrahend = args[1] as Int
                    val divisor = args[2] as Int
                    // Each operand is passed through the dispatcher with the divisor, the two
                    // results are subtracted, and that difference is passed through once more. The
                    // Int casts fail if a nested call returns another type.
                    dispatchStatic(
                        296571,
                        (dispatchStatic(296571, minuend, divisor) as Int)
                                - (dispatchStatic(296571, subtrahend, divisor) as Int),
                        divisor
                    ) as Int
                }
                2 -> {
                    val minuend = args[0] as Long
                    val subtrahend = args[1] as Long
                    val divisor = args[2] as Long
                    // Same three-step sequence as the Int branch, in Long arithmetic throughout.
                    dispatchStatic(
                        202722,
                        (dispatchStatic(202722, minuend, divisor) as Long)
                                - (dispatchStatic(202722, subtrahend, divisor) as Long),
                        divisor
                    ) as Long
                }
                3 -> {
                    // Last element of the progression from start towards end with the given step
                    val start = args[0] as Int
                    var end = args[1] as Int
                    val step = args[2] as Int
                    // For a positive step, only a forward range (start < end) is adjusted;
                    // otherwise end comes back as given, e.g. start 5, end 5, step 2 yields 5.
                    if (step > 0) {
                        if (start < end) {
                            end -= dispatchStatic(210225, end, start, step) as Int
                        }
                    } else {
                        // Reaching here means the step is not positive, so this test holds only
                        // for a step of zero, which is rejected with an IllegalArgumentException
                        // whose text the loop below builds.
                        if (step >= 0) {
                            val key = (KeyTwist.value() xor 0x70e).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val index = codec.toIndex(codePoint)
                                val table = KeyTable.VALUES
                                // Each code point is shifted by a KeyTable entry, cycling by
                                // position, XORed with twice the key plus the position.
                                codes[length] = codec.fromIndex((table[length % table.size].toInt() xor (key + key + length)) + index)
                                length++
                            }
                            throw IllegalArgumentException(String(codes, 0, length))
                        }
                        // A negative step needs a descending range, and the nested call receives
                        // the step's absolute value.
                        if (start > end) {
                            end += dispatchStatic(210225, start, end, -step) as Int
                        }
                    }
                    end
                }
                4 -> {
                    // Last element of the progression from start towards end with the given step
                    val start = args[0] as Long
                    var end = args[1] as Long
                    val step = args[2] as Long
                    if (step > 0L) {
                        if (start < end) {
                            end -= dispatchStatic(345370, end, start, step) as Long
                        }
                    } else {
                        // Same zero-step rejection as the Int branch, with the message taken from
                        // StringDecoder.
                        if (step >= 0L) {
                            val message = StringDecoder.decode("", (KeyMask.value() xor 0xffff92a8.toInt()).toShort())
                            throw IllegalArgumentException(message)
                        }
                        if (start > end) {
                            end += dispatchStatic(345370, start, end, -step) as Long
                        }
                    }
                    end
                }
                5 -> {
                    // Non-negative remainder for a positive divisor
                    val rawValue = args[0] as Int
                    val divisor = args[1] as Int
                    // Kotlin's % keeps the dividend's sign, so -7 % 3 is -1, which is then lifted
                    // to 2; a zero divisor throws ArithmeticException.
                    val remainder = rawValue % divisor
                    if (remainder < 0) remainder + divisor else remainder
                }
                6 -> {
                    // Non-negative remainder for a positive divisor
                    val rawValue = args[0] as Long
                    val divisor = args[1] as Long
                    // In Long form, -7L with divisor 3L gives -1L and is returned as 2L;
                    // non-negative remainders pass through unchanged.
                    val remainder = rawValue % divisor
                    if (remainder < 0L) remainder + divisor else remainder
                }
                else -> null
            }
        }
    }
}
