/*
 * Extends CancelableRequest, giving the parent defaultLabel when it is present and falling back to
 * label otherwise, while keeping its own label, enabled flag and error listener.
 */
package app.core

class LabeledTask(
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    defaultLabel: String?,
    defaultEnabled: Boolean,
    @JvmField val listener: ErrorHandler
) : CancelableRequest(defaultLabel ?: label, defaultEnabled) {

    /**
     * One reduced selector notifies the listener and returns -1L; every other reduced value, not
     * the original i, is passed on to the parent dispatch.
     */
    private fun handle(i: Int, vararg os: Any?): Any? = when (val index = i % (SeedProvider.getIntKey() xor 0xCF39C92E.toInt())) {
        6 -> {
            listener.dispatch(259044, false, 2, 0)
            -1L
        }
        else -> super.dispatch(index, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
