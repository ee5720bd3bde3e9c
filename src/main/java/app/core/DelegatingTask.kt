/*
 * Wraps another Timeout and forwards each reduced dispatch id to it under a fixed id of its own,
 * casting arguments and results along the way. Branch 9 returns the current delegate, and branch
 * 10 replaces it and returns this wrapper so calls can be chained. Ids with no branch fall back to
 * Timeout's dispatch.
 */
package app.core

import java.util.concurrent.TimeUnit

open class DelegatingTask(
    var delegate: Timeout
) : Timeout() {

    private fun handle(hash: Int, vararg a: Any?): Any? {
        val reduced = hash % (0xcf39c92e.toInt() xor Flags.value())
        return when (reduced) {
            1 -> delegate.dispatch(30033) as Timeout?
            2 -> delegate.dispatch(90098) as Timeout?
            3 -> delegate.dispatch(161425) as Long
            4 -> delegate.dispatch(319094, a[0] as Long) as Timeout?
            5 -> delegate.dispatch(180197) as Boolean
            6 -> {
                delegate.dispatch(123888)
                null
            }
            7 ->
                delegate.dispatch(
                    364145,
                    a[0] as Long,
                    a[1] as TimeUnit
                ) as Timeout?
            9 -> delegate
            10 -> {
                delegate = a[0] as Timeout
                this
            }
            else -> super.dispatch(reduced, *a)
        }
    }

    override fun dispatch(
        hash: Int,
        vararg a: Any?
    ): Any? = handle(hash, *a)
}
