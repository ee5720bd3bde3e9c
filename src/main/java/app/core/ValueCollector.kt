/*
 * Declares a code-selected dispatch, an emit that takes a continuation, and accept.
 */
package app.core

interface ValueCollector {
    fun dispatch(i: Int, vararg objArr: Any?): Any?

    fun emit(value: Any?, continuation: Resumable<in EmptyResult2>): Any?

    fun accept(value: Any?)
}
