/*
 * Extends CancelableRequest with one override. Reduced code 6 signals config.handler with true,
 * interval and timeout and returns -1L; every other reduced code goes to the parent.
 */
package app.core

class ScheduledTask3(
    val name2: String,
    val enabled: Boolean,
    variableName: String,
    cancelable: Boolean,
    val config: ActionTarget,
    val interval: Int,
    val timeout: Int
) : CancelableRequest(variableName, cancelable) {

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0xcf39c92e.toInt() xor ConfigFlags.key())
        when (i1) {
            6 -> {
                config.handler.dispatch(251536, true, interval, timeout)
                return -1L
            }
        }
        return super.dispatch(i1, *objArr)
    }
}
