package app.core

/** A value that may be absent (the code's Optional), as the captcha model keeps its image and its input's state in relays. */
class OptionalBox<T> private constructor(val value: T?) {

    fun orNull(): T? = value

    /** 3: whether a value is there (the login screen's filter of captcha images). */
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        3 -> value != null
        else -> null
    }

    companion object {
        private val EMPTY = OptionalBox<Any?>(null)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> empty(): OptionalBox<T> = EMPTY as OptionalBox<T>

        @JvmStatic
        fun <T> of(value: T): OptionalBox<T> = OptionalBox(value)
    }
}

/** The login screens' name for it. */
typealias ResultHolder<T> = OptionalBox<T>
