package app.core

// Builds a KeyValuePair (the code's `to`).
object KeyValuePairs {
    @JvmStatic
    fun of(key: String, value: Any?): KeyValuePair = KeyValuePair(key, value)
}
