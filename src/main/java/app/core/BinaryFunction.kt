/*
 * A two-argument callable that also accepts id-selected calls through dispatch.
 */
package app.core

interface BinaryFunction<P1, P2, R> : ResultCallback5<R> {
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun invoke(p1: P1, p2: P2): R
}
