/*
 * Produces debug names for objects and continuations. One branch gives an object's simple class
 * name, one its identity hash in hex, and one a continuation label. A SelfDescribingContinuation
 * uses its own toString; any other continuation gets toString plus "@" plus the hex hash. If
 * building that text throws, the class name takes the place of toString. The failure path goes
 * through ResultBox helpers that wrap either the text or a failure and then read back the
 * exception.
 */
package app.core

object ObjectNames {
    @JvmStatic
    fun nameOf(continuation: Continuation2<*>): String {
        return dispatchName(127639, continuation) as String
    }

    @JvmStatic
    fun dispatchName(selector: Int, vararg args: Any?): Any? = when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        1 -> {
            val any = args[0]
            // The !! throws NullPointerException for a null argument.
            any!!.javaClass.simpleName
        }

        2 -> {
            val any = args[0]
            // identityHashCode ignores any overridden hashCode, so the hex tracks the instance
            // itself.
            Integer.toHexString(System.identityHashCode(any))
        }

        3 -> {
            val it = args[0] as Continuation2<*>?
            if (it is SelfDescribingContinuation<*>) {
                it.toString()
            } else {
                val name: Any? = try {
                    // Any Throwable from toString or the nested call is caught and wrapped as a
                    // failure instead of propagating.
                    ContextBinderInit.wrap(it.toString() + "@" + dispatchName(330354, it) as String)
                } catch (e: Throwable) {
                    ContextBinderInit.wrap(ResultFailure.dispatchStatic(108867, e))
                }
                (if (ContextBinderInit.dispatchStatic(364141, name) as Throwable? != null) {
                    // The fallback uses the class name rather than toString, so a throwing
                    // toString is not called a second time.
                    it!!.javaClass.name + "@" + dispatchName(330354, it) as String
                } else {
                    name
                }) as String
            }
        }

        else -> null
    }
}

/** ObjectNames as the coroutine copies call it: DebugStrings.classSimpleName (code 1) and NameRegistry.nameOf. */
typealias DebugStrings = ObjectNames
typealias NameRegistry = ObjectNames

fun ObjectNames.classSimpleName(any: Any): Any? = dispatchName(292813, any)

fun ObjectNames.nameOf(selector: Int, vararg args: Any?): Any? = dispatchName(selector, *args)

// Kotlin's Result helpers as this file names them: ResultBox wraps (code 2) and reads a failure's exception (code 3),
// ErrorWrapper makes the failure (code 1).
private typealias ContextBinderInit = ResultBox.Companion

private fun ResultBox.Companion.wrap(value: Any?): Any? = unwrap(value)

private fun ResultBox.Companion.dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

private object ResultFailure {
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatchFailure(code, *args)
}
