package app.core

/** The "no result" value (Kotlin's Unit) of the app's callbacks and coroutines. */
object EmptyResult2 {
    @JvmStatic val INSTANCE: EmptyResult2 get() = this

    val instance: EmptyResult2 get() = this

    val VALUE: EmptyResult2 get() = this

    override fun toString() = "EmptyResult2"
}
