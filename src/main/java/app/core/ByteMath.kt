package app.core

import java.util.Collections

/** Shared helpers of the copied HTTP client (OkHttp's Util) under the name its copies use. */
object ByteMath {
    /** An unmodifiable copy of the list. */
    @JvmStatic
    fun <T> readOnlyCopy(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    /** An unmodifiable list of the elements. */
    @JvmStatic
    fun <T> immutableListOf(vararg elements: T): List<T> = Collections.unmodifiableList(elements.toList())
}
