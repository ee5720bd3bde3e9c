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
            any!!.javaClass.simpleName
        }

        2 -> {
            val any = args[0]
            Integer.toHexString(System.identityHashCode(any))
        }

        3 -> {
            val it = args[0] as Continuation2<*>?
            if (it is SelfDescribingContinuation<*>) {
                it.toString()
            } else {
                val name: Any? = try {
                    ContextBinderInit.wrap(it.toString() + "@" + dispatchName(330354, it) as String)
                } catch (e: Throwable) {
                    ContextBinderInit.wrap(ResultFailure.dispatchStatic(108867, e))
                }
                (if (ContextBinderInit.dispatchStatic(364141, name) as Throwable? != null) {
                    it!!.javaClass.name + "@" + dispatchName(330354, it) as String
                } else {
                    name
                }) as String
            }
        }

        else -> null
    }
}
