package app.core

/**
 * The body of a request of the copied HTTP client (OkHttp's RequestBody). Subclasses answer
 * case 2 (content type) and case 5 (write to a sink); the length is unknown (-1) unless they tell it.
 */
abstract class Frame {
    open fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> -1L
            3 -> false
            else -> null
        }
    }
}
