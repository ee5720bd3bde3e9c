/*
 * Adapts a BinaryFunction into a ValueSink. accept forwards its index and value through the coded
 * dispatcher, whose matching branch invokes the callback, and any other reduced code does nothing
 * and returns null.
 */
package app.core

internal class EventForwarder(
    @JvmField val callback: BinaryFunction
) : ValueSink {

    private fun dispatchForward(code: Int, vararg args: Any?): Any? {
        return when (code % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            681 -> {
                val index = args[0] as Int
                val value = args[1]
                callback.invoke(index, value)
                null
            }
            else -> null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchForward(code, *args)

    override fun accept(index: Int, value: Any?) {
        dispatchForward(342295, index, value)
    }
}
