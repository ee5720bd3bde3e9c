/*
 * Holds a ServiceRegistry and a Response2 and returns one or the other from dispatch according to
 * the reduced method id; any other id yields null.
 */
package app.core

class ControllerPair(val left: ServiceRegistry, val right: Response2) {
    private fun readField(methodId: Int, vararg args: Any?): Any? = when (methodId % (0xcf39c92e.toInt() xor getIntKey())) {
        1 -> right
        2 -> left
        else -> null
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = readField(methodId, *args)

    companion object RedirectChecker
}
