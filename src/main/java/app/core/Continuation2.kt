/*
 * Continuation-style callback with a context, result delivery and id-based dispatch.
 */
package app.core

interface Continuation2<T> {
    val context: ContextElement
    fun resumeWith(result: kotlin.Result<T>)
    fun dispatch(id: Int, vararg args: Any?): Any?
}
