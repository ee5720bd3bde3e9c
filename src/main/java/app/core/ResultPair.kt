package app.core

/** A check's outcome as the card input screen's streams pass it on: whether it passed, and the message to show. */
data class ResultPair<out A, out B>(val first: A, val second: B) {

    fun firstValue(): A = first
}
