/*
 * A click action that reads a Boolean from its host and writes back its negation, both through
 * host.dispatch codes; a null reading leaves the host unchanged.
 */
package app.core

class ToggleClickHandler(val host: ToggleHost) : ClickAction {

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0xCF39C92E.toInt() xor ConfigFlags.modulus())) {
            376 -> {
                val current = host.dispatch(138900) as Boolean?
                if (current != null) {
                    val booleanValue = current
                    host.dispatch(221495, !booleanValue)
                }
                // This branch, like every other, returns null.
                null
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
