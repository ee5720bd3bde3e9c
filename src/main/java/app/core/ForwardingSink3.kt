/*
 * Wraps a TimedCloseable and routes close, timeout and toString through its own dispatch. That
 * dispatch either forwards to the delegate or builds a description string from the class name and
 * the delegate.
 */
package app.core

/**
 * [TimedCloseable] へ処理を委譲する抽象クラス。
 */
abstract class ForwardingSink3(@JvmField val delegate: TimedCloseable) : TimedCloseable {
    /**
     * Branches by remainder: 1 returns the delegate, 779 closes it, 3209 reads into a Buffer2
     * through the delegate's dispatch, and 3120 returns its timeout. Any other remainder yields
     * null.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor SeedKey.value())) {
            1 -> delegate
            779 -> {
                delegate.close()
                null
            }
            3138 -> javaClass.simpleName + "" + delegate + ""
            3209 -> {
                val buffer = os[0] as Buffer2
                val longValue = os[1] as Long

                delegate.dispatch(119583, buffer, longValue) as Long
            }
            3120 -> delegate.timeout()
            else -> null
        }

    override fun close() {
        dispatch(278575)
    }

    override fun timeout(): Timeout = dispatch(258392) as Timeout

    override fun toString(): String = dispatch(130774) as String
}
