/*
 * Records pairs of a value and its converter into two parallel fixed-size arrays, then writes
 * every stored value back into a context through its converter. store appends one pair at index.
 * The restore branch walks every slot from the last down to the first, so all size slots must be
 * filled before it runs; a null converter fails the non-null assertion.
 */
package app.core

class ArgBinder2(
    @JvmField val scope: ContextElement,
    size: Int,
) {
    @JvmField
    var index: Int = 0

    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val bindings: Array<ValueConverter2<Any?>?> = arrayOfNulls(size)

    private fun dispatchBind(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xcf39c92e.toInt() xor Config.intKey())) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val binding = args[0] as ValueConverter2<Any?>?
                val value = args[1]
                // Both arrays share one slot index and nothing checks it against size, so storing
                // more than size pairs throws ArrayIndexOutOfBoundsException.
                val slot = index
                values[slot] = value
                index = slot + 1
                bindings[slot] = binding
            }

            2 -> {
                val context = args[0] as ContextElement?
                // restore in reverse order of storing
                for (i in bindings.size - 1 downTo 0) {
                    val binding = bindings[i]!!
                    binding.write(context, values[i])
                }
            }

            else -> return null
        }
        return null
    }

    fun dispatch(p1: Int, vararg p2: Any?): Any? = this.dispatchBind(p1, *p2)

    fun store(
        binding: ValueConverter2<*>?,
        value: Any?,
    ) {
        dispatchBind(82589, binding, value)
    }
}
