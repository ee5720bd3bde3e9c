package app.core

/** A lazily evaluated sequence of items (Kotlin's Sequence) that also answers the numeric codes of its implementer. */
interface ItemIterable<out T> : Sequence<T> {

    fun dispatch(i: Int, vararg args: Any?): Any? = null
}
