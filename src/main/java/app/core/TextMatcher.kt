package app.core

/** String comparison of the copied HTTP layer (header names compare without case). */
object TextMatcher {
    @JvmStatic
    fun matches(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
