/*
 * A static dispatcher whose two branches both return null, whatever op and arguments are passed.
 */
package app.core

@Suppress("NAME_SHADOWING")
object EmptyDispatch {

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    @JvmStatic
    fun dispatchNoop(
        op: Int,
        vararg args: Any?
    ): Any? = when (op % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        2 -> {
            null
        }
        else -> null
    }
}
