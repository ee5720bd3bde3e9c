/*
 * Narrows a BaseElement to Dispatchable as a function object. The cast branch returns null instead
 * of throwing when the element is null or is not a Dispatchable.
 */
package app.core

object TypeCastFunction : (Any?) -> Any?, Dispatchable7 {
    override fun dispatch(op: Int, vararg args: Any?): Any? = handle(op, *args)

    override fun invoke(value: Any?): Any? = handle(257115, value)

    private fun handle(op: Int, vararg args: Any?): Any? {
        return when (op % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val element = args[0] as BaseElement?
                element as? Dispatchable
            }
            1843 -> dispatch(337861, args[0] as BaseElement?) as Dispatchable?
            else -> null
        }
    }
}
