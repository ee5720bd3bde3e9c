/*
 * Applies a list of BoolSource items to the owning CalendarFragment and resets its scroll
 * positions. It can be reached as a function object, through writeHeaders or through numeric
 * dispatch, and all of these route into handle.
 */
package app.core

class HeadersWriterFunction(@JvmField val owner: CalendarFragment) : (Any?) -> Any?, Dispatchable7 {
    override fun dispatch(op: Int, vararg args: Any?): Any? = handle(op, *args)

    override fun invoke(value: Any?): Any? = handle(84431, value)

    fun writeHeaders(list: List<BoolSource>) {
        handle(138899, list)
    }

    private fun handle(op: Int, vararg args: Any?): Any? {
        return when (op % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            // The list is handed to the fragment before anything scrolls, so both scroll calls act
            // on the refreshed content. The main list then goes to position 0, the header's
            // recycler goes to position 1, and the controller receives the value 1.
            1 -> {
                val list = args[0] as List<*>
                CalendarFragment.dispatchStatic(15204, owner, list)
                (CalendarFragment.dispatchStatic(289076, owner) as CalendarBinding).list.scrollToPosition(0)
                ((CalendarFragment.dispatchStatic(289076, owner) as CalendarBinding).header as HeaderBinding).recyclerView.scrollToPosition(1)
                (CalendarFragment.dispatchStatic(15035, owner) as CalendarController).dispatch(304081, 1)
                null
            }
            1843 -> {
                @Suppress("UNCHECKED_CAST")
                writeHeaders(args[0] as List<BoolSource>)
                EmptyResult2
            }
            else -> null
        }
    }
}
