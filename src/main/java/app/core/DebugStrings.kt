package app.core

/** Names of objects as the coroutine copies print them. */
object DebugStrings {
    /** A coroutine's name for its description: names are a debug-mode feature, off in this build. */
    fun coroutineName(context: ContextElement): String? = null

    fun classSimpleName(any: Any): Any? = any.javaClass.simpleName

    /** Code 1: the simple class name of args[0]; code 2: its identity hash in hex. */
    fun nameOf(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> classSimpleName(args[0]!!)
        2 -> Integer.toHexString(System.identityHashCode(args[0]))
        else -> null
    }
}

typealias NameRegistry = DebugStrings
