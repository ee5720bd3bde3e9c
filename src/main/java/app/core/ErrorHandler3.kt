/*
 * Handles a completion: errors are passed on to the wrapped callback, together with a
 * SessionActivity read through dispatch, or offered to that activity's own handler.
 */
package app.core

class ErrorHandler3(@JvmField val callback: ResultCallback4) : CompletionNode(), ParentLink {
    private fun handleAction(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val i1 = i % (0xcf39c92e.toInt() xor DispatchKey.value())
        when (i1) {
            9 -> {
                val cause = os[0] as Throwable?
                callback.dispatch(297485, dispatch(315346) as SessionActivity?)
            }
            1843 -> {
                dispatch(11271, os[0] as Throwable?)
                result = EmptyResult2.INSTANCE
            }
            2087 -> {
                val cause = os[0] as Throwable?
                result = (dispatch(176448) as SessionActivity).dispatch(176460, cause) as Boolean
            }
            else -> return super.dispatch(i1, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handleAction(i, *os)

    /**
     * A single-argument invocation is routed through handleAction with the argument as os[0].
     */
    override fun invoke(p1: Any?): Any? = handleAction(309671, p1)
}
