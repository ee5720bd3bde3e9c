/*
 * Extends FutureBase for a list node, holding a session and an expected value. One branch yields
 * null when the session's answer to a fixed query is the same object as expected, and an
 * AtomicMarkers value otherwise. Unmatched selectors go to the superclass with the already reduced
 * key.
 */
package app.core

class ItemBinding(
    @JvmField val node: ListNode,
    @JvmField val session: Session,
    @JvmField val expected: Any?,
) : FutureBase(node) {
    private fun dispatchBinding(selector: Int, vararg args: Any?): Any? {
        val key = selector % (0xcf39c92e.toInt() xor Config.intKey())
        val result: Any?
        when (key) {
            7 -> result = dispatch(161431, args[0] as ListNode?)

            9 -> {
                args[0] as ListNode?
                result = if (session.dispatch(259029) === expected) null else AtomicMarkers.staticDispatch(262782)
            }

            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? = this.dispatchBinding(p1, *p2)

    override fun wrap(p1: Any?): Any? = this.dispatchBinding(101365, p1)
}
