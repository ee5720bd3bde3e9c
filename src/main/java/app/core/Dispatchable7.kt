package app.core

/** A one-argument function (Kotlin's Function1) that also answers the numeric codes of its implementer. */
interface Dispatchable7<in P, out R> : (P) -> R {

    fun dispatch(i: Int, vararg args: Any?): Any? = null
}

/** The same one-argument function as ReflectiveInvoker and CancellableResult name it. */
typealias UnaryCallback<P, R> = Dispatchable7<P, R>
