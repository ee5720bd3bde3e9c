package app.core

/** Object whose operations are reached through numbered dispatch calls. */
interface Dispatcher {
    fun dispatch(mode: Int, vararg args: Any?): Any?

    fun isActive(): Boolean
}
