package app.core

/** Names of objects as the coroutine copies print them. */
object DebugStrings {
    /** A coroutine's name for its description: names are a debug-mode feature, off in this build. */
    fun coroutineName(context: ContextElement): String? = null

    fun classSimpleName(any: Any): Any? = any.javaClass.simpleName
}
