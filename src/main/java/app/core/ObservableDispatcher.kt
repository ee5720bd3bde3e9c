/*
 * Extends DispatchElement with subscribe, which returns a continuation for the given one, and
 * unsubscribe. DEFAULT exposes NothingSerializer.
 */
package app.core

interface ObservableDispatcher : DispatchElement {
    override fun dispatch(i: Int, vararg args: Any?): Any?

    fun <T> subscribe(q: Continuation2<in T>): Continuation2<T>
    fun unsubscribe(q: Continuation2<*>)
    companion object {
        @JvmField
        val DEFAULT: NothingSerializer = NothingSerializer
    }
}
