/*
 * Singleton context element that holds no items. Each public override forwards to dispatch with a
 * fixed code, which reaches the private dispatchContext, where the branch is picked by the
 * remainder of the code modulo a key from SeedProvider.getIntKey(). The branches return their
 * argument, this, null, zero, a built string, or the fold's initial value, and none of them reads
 * or changes any state. Codes that match no branch return null.
 */
package app.core

import java.io.Serializable

object EmptyContext : ContextElement, Serializable {
    private fun dispatchContext(code: Int, vararg args: Any?): Any? {
        when (code % (-818296530 xor SeedProvider.getIntKey())) {
            // Returns the given element unchanged; nothing is merged with it.
            253 -> {
                return args[0] as ContextElement
            }

            // Ignores the key and returns this same singleton.
            258 -> {
                val key = args[0] as ItemHolder<*>
                return this
            }

            // Ignores the key and returns null, as there is no element to find.
            396 -> {
                val key = args[0] as ItemHolder<*>
                return null
            }

            // A constant zero, identical on every call.
            1793 -> {
                return 0
            }

            // The string is assembled by a CodeCursor loop that mixes each character code with
            // ShortTable entries and two keys taken from PcgRandom.getInt().
            3138 -> {
                // decode the text representation
                val keyBase = (PcgRandom.getInt() xor 0x316f).toShort()
                val keyStep = (PcgRandom.getInt() xor 0x5c07).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val charCode = cursor.nextCode()
                    val strategy = CodeStrategy.forCode(charCode)
                    val offset = strategy.offset(charCode)
                    val table = ShortTable.table
                    codes[index] = strategy.shift(
                        (table[index % table.size].toInt() xor (keyBase + keyBase + index * keyStep)) + offset
                    )
                    index++
                }
                return String(codes, 0, index)
            }

            // Returns initial without ever invoking operation, so the accumulator passes through
            // untouched.
            3272 -> {
                val initial = args[0]
                val operation = args[1] as BinaryFunction<*, *, *>
                return initial
            }
        }
        return null
    }

    override fun plus(context: ContextElement): ContextElement {
        return dispatch(124135, context) as ContextElement
    }

    override fun <E : BaseModel> get(key: ItemHolder<E>): E? {
        return dispatch(135540, key) as E?
    }

    override fun minusKey(key: ItemHolder<*>): ContextElement {
        return dispatch(296824, key) as ContextElement
    }

    override fun hashCode(): Int {
        return dispatch(151953) as Int
    }

    override fun toString(): String {
        return dispatch(209608) as String
    }

    override fun <R> fold(initial: R, operation: BinaryFunction<in R, in BaseModel, out R>): R {
        return dispatch(258544, initial, operation) as R
    }

    /**
     * Single entry point that the overrides above go through; it forwards to dispatchContext with
     * the same arguments.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchContext(code, *args)
    }
}
