package app.core

import java.io.Serializable

/** A pair of two values (the code's name for its copy of Kotlin's Pair). */
data class Pair2<out A, out B>(val first: A, val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"

    /** Whether a check passed (the first value of its ResultPair), as the card input screen reads it. */
    fun firstValue(): A = first
}
