/*
 * Wraps a ListNode and renders it as text. handle's only branch builds a rebuilt prefix, the
 * node's own string form and a closing bracket. Any other reduced key gives null, which the cast
 * in toString would reject.
 */
package app.core

class WrappedValue(
    @JvmField val value: ListNode
) {

    private fun handle(key: Int, vararg args: Any?): Any? {
        when (key % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            3138 -> {
                val builder = StringBuilder()
                val first = (DispatchSeed.value() xor 0xffffe224.toInt()).toShort()
                val second = (DispatchSeed.value() xor 0xffffe005.toInt()).toShort()
                val codes = IntArray("".length)
                val stream = CharStream("")
                var index = 0
                while (stream.hasNext()) {
                    val code = stream.next()
                    val strategy = CodeStrategy.forCode(code)
                    // Each character is its offset minus ((position times second) xor first). At
                    // position 0 that is just the offset minus first.
                    codes[index] = strategy.restore(strategy.offset(code) - ((index * second) xor first.toInt()))
                    index++
                }
                return builder.append(String(codes, 0, index)).append(value).append(']').toString()
            }
            else -> return null
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    override fun toString(): String = handle(194592) as String
}
