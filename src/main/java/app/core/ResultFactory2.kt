/*
 * Wraps a value in a ValueProvider through a numbered dispatch. Opcode 15020 is reduced modulo a
 * mask from ConfigFlags; remainder 4 builds a ValueHolder5, and any other remainder yields null.
 */
package app.core

class ResultFactory2 : LazyFactory() {

    companion object {
        @JvmStatic
        fun <T> wrap(value: T): ValueProvider<T> = dispatchFactory(15020, value) as ValueProvider<T>

        @JvmStatic
        fun dispatchFactory(opcode: Int, vararg args: Any?): Any? {
            return when (opcode % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
                4 -> {
                    val value = args[0]
                    ValueHolder5(value)
                }
                else -> null
            }
        }
    }
}
