/*
 * Declares a three-argument callback that also has a coded dispatch entry point.
 */
package app.core

interface TriArgFunction<in P1, in P2, in P3, out R> : Callback<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
    fun dispatch(code: Int, vararg args: Any?): Any?
}
