/*
 * Creates an OptionalProvider only when Treasure.instance reports its flag as enabled, and returns
 * null otherwise or for any unmatched operation code.
 */
package app.core

/**
 * フラグが有効な場合のみインスタンスを生成する。
 */
class ConditionalFactory {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return createIfEnabled(i, *os)
    }

    private fun createIfEnabled(i: Int, vararg os: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> if (Treasure.instance.dispatch(292815) as Boolean) OptionalProvider() else null
            else -> null
        }
    }
}
