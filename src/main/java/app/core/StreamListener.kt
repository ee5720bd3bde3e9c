/*
 * A listener with start, update, result and finish callbacks, plus a generic dispatch entry point.
 */
package app.core

/**
 * 状態の変化を受け取るリスナー。
 */
interface StreamListener {
    fun onStart2()

    fun onUpdate(state: FilterItem)

    fun onResult(result: VersionNumbers)

    fun onFinish()

    fun dispatch(i: Int, vararg os: Any?): Any?
}
