/*
 * A cancelable request that carries a label, flags, a target and a listener. One dispatch case
 * hands the enabled flag and the listener to the target and returns -1, and every other key goes
 * to CancelableRequest.
 */
package app.core

class DeferredAction(
    @JvmField val label: String,
    @JvmField val flag: Boolean,
    callerContext: String,
    isolatedContext: Boolean,
    @JvmField val target: ActionTarget,
    @JvmField val enabled: Boolean,
    @JvmField val policy: ActionListener) : CancelableRequest(callerContext, isolatedContext) {
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val index = i % (0xcf39c92e.toInt() xor DispatchKey.get())
        return when (index) {
            6 -> {
                // The target receives only enabled and policy, not label or flag, and -1L is
                // returned after the target's dispatch completes.
                this.target.dispatch(131391, this.enabled, this.policy)
                -1L
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }
}
