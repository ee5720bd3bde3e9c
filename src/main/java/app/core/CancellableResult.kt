/*
 * Holds a value together with a cancellation callback and gives the pair value-based equals,
 * hashCode and toString. Each of those overrides forwards a fixed key to handle. handle reduces
 * the key modulo a DispatchSeed-derived value and runs the matching branch. A key that reduces to
 * an unhandled value returns null, which the casts in the overrides would then reject.
 */
package app.core

class CancellableResult(
    @JvmField val value: Any?,
    @JvmField val onCancellation: UnaryCallback<in Throwable, UnitValue>
) {

    private fun handle(key: Int, vararg args: Any?): Any? {
        val result: Any
        when (key % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            973 -> {
                val other = args[0]
                var equal = true
                // The same instance is always equal. Otherwise both fields must match by equals,
                // so two instances with an equal value and an equal callback compare equal.
                if (this !== other) {
                    if (other !is CancellableResult) {
                        equal = false
                    } else if (value != other.value) {
                        equal = false
                    } else if (onCancellation != other.onCancellation) {
                        equal = false
                    }
                }
                result = equal
            }
            1793 -> {
                val current = value
                // A null value hashes as 0. For example, a value hash of 2 and a callback hash of
                // 5 give 2*31+5 = 67.
                result = (current?.hashCode() ?: 0) * 31 + onCancellation.hashCode()
            }
            3138 -> {
                val builder = StringBuilder()
                val key1 = (SaltSeed.value() xor 0xffffac91.toInt()).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var index = 0
                while (stream.hasNext()) {
                    val code = stream.next()
                    val strategy = CodeStrategy.forCode(code)
                    // Each character is restored from its offset plus key1 xor the position.
                    codes[index] = strategy.restore((key1.toInt() xor index) + strategy.offset(code))
                    index++
                }
                // The text is the rebuilt prefix, the value, a decoded separator, the callback and
                // a closing parenthesis.
                result = builder.append(String(codes, 0, index)).append(value)
                    .append(SingleKeyCodec.decode("", (ShiftSeed.value() xor 0x9c3).toShort()))
                    .append(onCancellation).append(')').toString()
            }
            else -> return null
        }
        return result
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    override fun equals(other: Any?): Boolean = handle(290031, other) as Boolean

    override fun hashCode(): Int = handle(294605) as Int

    override fun toString(): String = handle(299704) as String
}
